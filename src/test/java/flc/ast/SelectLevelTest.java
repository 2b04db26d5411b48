/*
 * Robolectric test of the level selection screen with index 2 stored as the highest level reached,
 * so positions 0 to 2 are open and the rest are locked. It reads each level cell through its data
 * binding, checks the number and icon of open and locked cells, the toast for a locked tap, the
 * page buttons, and that an open cell starts GameActivity in level mode.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.GameActivity;
import flc.ast.activity.SelectLevelActivity;
import flc.ast.databinding.ItemSelectLevelBinding;

@RunWith(RobolectricTestRunner.class)
public class SelectLevelTest {

    @Before
    public void progress() {
        // Stored before each test: levels 1 to 3 open, level 4 onward locked.
        SPUtils.getInstance("diffLevel").put("key_cur_level", 2);
    }

    @Test
    public void lockedLevelsToastOpenOnesStartTheGameAndPagesTurn() {
        SelectLevelActivity activity = Robolectric.buildActivity(SelectLevelActivity.class).setup().get();
        Screens.idle();
        RecyclerView levels = activity.mDataBinding.rvLevel;

        // The cell at position 2 is open and shows its number, position plus one.
        ItemSelectLevelBinding open = item(levels, 2);
        assertEquals(View.VISIBLE, open.levelText.getVisibility());
        assertEquals("3", open.levelText.getText().toString());
        assertEquals(0x7f0700e6, shadowOf(open.levelIcon.getDrawable()).getCreatedFromResId());
        // A locked cell hides its number and shows a different icon.
        assertEquals(View.GONE, item(levels, 3).levelText.getVisibility());
        assertEquals(0x7f0700e2, shadowOf(item(levels, 3).levelIcon.getDrawable()).getCreatedFromResId());

        // A locked cell only shows a toast and starts no activity.
        item(levels, 3).getRoot().performClick();
        Screens.idle();
        assertEquals("Finish the earlier levels first", Screens.toast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.mDataBinding.ivNextPage.performClick();
        Screens.idle();
        // The two page buttons move the page indicator forward and back.
        assertEquals(1, activity.mDataBinding.indicator.currentPage);
        activity.mDataBinding.ivLastPage.performClick();
        Screens.idle();
        assertEquals(0, activity.mDataBinding.indicator.currentPage);

        // An open cell sets the level index and level mode on GameActivity, starts it and closes
        // the selection screen.
        item(levels, 1).getRoot().performClick();
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(1, GameActivity.currentLevels);
        assertEquals(2, GameActivity.gameType);
        assertTrue(activity.isFinishing());
    }

    /**
     * The cell must be laid out; findViewHolderForAdapterPosition gives null for a position that
     * is not.
     */
    private static ItemSelectLevelBinding item(RecyclerView levels, int position) {
        return DataBindingUtil.getBinding(
                levels.findViewHolderForAdapterPosition(position).itemView);
    }
}

/*
 * Drives the library's find-the-difference screen under Robolectric with the Screens helpers. It
 * covers first-level setup, the prompt, taps on differences, the win dialog moving on and saving
 * the level, the countdown running out, retry, and the return to level 1 after the last level. A
 * second test walks DiffLevelManager alone through every level and the reset. Both tests start at
 * level 0, because the manager is a shared singleton whose progress persists in the diffLevel
 * prefs.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.finddiff.lib.ConfirmCallback;
import com.valtaza.finddiff.lib.DiffDataProvider;
import com.valtaza.finddiff.lib.DiffGameActivity;
import com.valtaza.finddiff.lib.DiffImage;
import com.valtaza.finddiff.lib.DiffImgView;
import com.valtaza.finddiff.lib.DiffLevelManager;
import com.valtaza.finddiff.lib.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiffGameActivityTest {

    /**
     * The manager returns these same instances, which lets assertSame compare levels.
     */
    private final List<DiffImage> images = DiffDataProvider.getDiffImages();

    @Before
    public void firstLevel() {
        // The singleton keeps its level between tests, so each test restarts it at the first
        // level.
        DiffLevelManager.getInstance().resetLevel();
    }

    /**
     * Returns the drawable resource the marker at that position was made from; idling first lets
     * the list lay out its rows, since findViewHolderForAdapterPosition gives null for a row that
     * isn't laid out.
     */
    private static int marker(DiffGameActivity game, int position) {
        Screens.idle();
        RecyclerView row = game.mDataBinding.rvDiffItem;
        ImageView icon = row.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_icon);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private static DiffImgView picture(DiffGameActivity game) {
        Screens.idle();
        // Both children are drawn before use; child 0 is the picture the test taps.
        DiffImgView picture = (DiffImgView) game.mDataBinding.imgContainer.getChildAt(0);
        Screens.draw(picture);
        Screens.draw(game.mDataBinding.imgContainer.getChildAt(1));
        return picture;
    }

    private static void confirm(String message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checks the message, then clicks the positive button, which runs the dialog's confirm
        // listener.
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
    }

    @Test
    public void findsTurnMarkersOnWinningGoesOnAndTimeOutRetries() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DiffGameActivity.class);
        DiffGameActivity game = Robolectric.buildActivity(DiffGameActivity.class, start).setup().get();
        // The label is one-based: index 0 shows Level 1.
        assertEquals("Level 1", game.mDataBinding.tvLevel.getText().toString());
        assertEquals(images.get(0).diffPoints.size(), game.mDataBinding.rvDiffItem.getAdapter().getItemCount());
        assertEquals(R.drawable.df_bg_select_cir_wrong, marker(game, 0));

        DiffImgView picture = picture(game);
        game.mDataBinding.tvPrompt.performClick();
        // Clicking the prompt leaves one drawn bitmap on the picture.
        assertEquals(1, Screens.drawnBitmaps(picture).size());
        Screens.tapDiff(picture, images.get(0).diffPoints.get(1));
        // Finding difference 1 turns marker 0 right, so markers fill in the order differences are
        // found, not by difference index.
        assertEquals(R.drawable.df_bg_select_cir_right, marker(game, 0));
        assertEquals(R.drawable.df_bg_select_cir_wrong, marker(game, 1));
        // This loop taps difference 1 a second time, and the level still ends in the win dialog.
        for (int i = 0; i < images.get(0).diffPoints.size(); i++) {
            Screens.tapDiff(picture, images.get(0).diffPoints.get(i));
        }
        Screens.idleFor(5_000);
        assertEquals("150", game.mDataBinding.textView.getText().toString());
        confirm("You found all the differences!");
        assertEquals("Level 2", game.mDataBinding.tvLevel.getText().toString());
        // The next level is saved as index 1 in the diffLevel prefs.
        assertEquals(1, SPUtils.getInstance("diffLevel").getInt("key_cur_level"));

        assertEquals("150", game.mDataBinding.textView.getText().toString());
        // Ticks at 1 to 5 seconds show 149 down to 145.
        Screens.idleFor(5_500);
        assertEquals("145", game.mDataBinding.textView.getText().toString());
        Screens.idleFor(150_000);
        assertEquals("0", game.mDataBinding.textView.getText().toString());
        // After 150 more seconds the count reaches 0 and the fail sound plays.
        assertEquals(true, Screens.played(game.mSoundManager, R.raw.df_fail));
        // A tap after time-out leaves the "Time is up!" dialog as the latest; confirming it
        // retries level 2 with the markers and the 150 count reset.
        Screens.tapDiff(picture(game), images.get(1).diffPoints.get(0));
        confirm("Time is up!");
        assertEquals("Level 2", game.mDataBinding.tvLevel.getText().toString());
        assertEquals(R.drawable.df_bg_select_cir_wrong, marker(game, 0));
        assertEquals("150", game.mDataBinding.textView.getText().toString());

        // After the last level, play goes back to the first.
        while (DiffLevelManager.getInstance().getNextLevelDiffImage() != null) {
            // move on to the last level
        }
        // Calls kind 0 directly, as the win dialog's button would, while the manager sits on the
        // last level.
        new ConfirmCallback(game, 0).onClick(null, AlertDialog.BUTTON_POSITIVE);
        assertEquals("Level 1", game.mDataBinding.tvLevel.getText().toString());
        assertEquals(0, SPUtils.getInstance("diffLevel").getInt("key_cur_level"));
    }

    @Test
    public void levelManagerGoesOnUntilTheLastAndResets() {
        DiffLevelManager levels = DiffLevelManager.getInstance();
        assertSame(images.get(0), levels.getCurLevelDiffImage());
        // getNextLevelDiffImage moves on and saves the new index before returning the level.
        assertSame(images.get(1), levels.getNextLevelDiffImage());
        assertEquals(1, levels.getCurLevel());
        assertEquals(1, SPUtils.getInstance("diffLevel").getInt("key_cur_level"));
        for (int i = 2; i < images.size(); i++) {
            assertSame(images.get(i), levels.getNextLevelDiffImage());
        }
        // Past the last level it returns null and stays on the last index.
        assertNull(levels.getNextLevelDiffImage());
        assertEquals(images.size() - 1, levels.getCurLevel());
        // resetLevel zeroes both the level in memory and the saved one.
        levels.resetLevel();
        assertEquals(0, levels.getCurLevel());
        assertEquals(0, SPUtils.getInstance("diffLevel").getInt("key_cur_level"));
    }
}

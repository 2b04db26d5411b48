/*
 * Robolectric tests that run GameActivity end to end in endless mode (gameType 1) and level mode
 * (gameType 2), both chosen through static fields set before the activity is built. The helpers
 * start the activity, fetch and draw its two pictures, and win a level by tapping every difference
 * of the level on show; dialog buttons are clicked through the latest dialog. Level progress lives
 * in the "diffLevel" preferences under key_cur_level, holding the index of the highest level
 * reached, and the countdown and posted reactions advance only as the main looper clock is moved
 * on.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimationHandler;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.finddiff.lib.DiffDataProvider;
import com.valtaza.finddiff.lib.DiffImage;
import com.valtaza.finddiff.lib.DiffImgView;
import com.valtaza.finddiff.lib.DiffPoint;
import com.valtaza.finddiff.lib.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.GameActivity;
import flc.ast.dialog.FailDialog;
import flc.ast.dialog.SuccessDialog;
import level.LevelManager;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @Before
    public void freshProgress() {
        // Wiped before each test so that progress left by an earlier test cannot unlock levels.
        SPUtils.getInstance("diffLevel").clear(true);
    }

    private static GameActivity start(int gameType, int level) {
        // Set before buildActivity, because the tests expect the new activity to open with this
        // mode and level.
        GameActivity.gameType = gameType;
        GameActivity.currentLevels = level;
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Runs the work the activity posts, so its pictures are in place before a test looks at
        // them.
        Screens.idle();
        return game;
    }

    private static DiffImgView picture(GameActivity game, int index) {
        Screens.idle();
        // diffView holds the two pictures of a level as its children 0 and 1.
        DiffImgView picture = (DiffImgView) game.mDataBinding.diffView.getChildAt(index);
        Screens.draw(picture);
        return picture;
    }

    /**
     * The level on the screen: endless mode's random one, or level mode's current one.
     */
    private static DiffImage shown(GameActivity game) {
        LevelManager levels = LevelManager.getInstance();
        // Both modes index the one shared list from DiffDataProvider, endless mode by its random
        // index and level mode by its current one.
        return DiffDataProvider.getDiffImages().get(GameActivity.gameType == 1 ? levels.randomIndex : levels.currentIndex);
    }

    private static void win(GameActivity game) {
        DiffImgView picture = picture(game, 0);
        // Both pictures are drawn, but all taps go to the first one.
        picture(game, 1);
        for (DiffPoint point : shown(game).diffPoints) {
            Screens.tapDiff(picture, point);
        }
        // Gives the posted reactions to the last find (counter, sound, success dialog) time to
        // run.
        Screens.idleFor(500);
    }

    private static void click(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        // Each button under test must also close its dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void endlessModeRightTapWrongTapAndNext() throws Exception {
        GameActivity game = start(1, 0);
        // The mode icon is identified by the resource id its drawable was created from.
        assertEquals(0x7f0700dd, shadowOf(game.mDataBinding.ivMode.getDrawable()).getCreatedFromResId());
        // Endless mode hides the level row and offers a next button instead.
        assertEquals(View.GONE, game.mDataBinding.levelLayout.getVisibility());
        assertEquals(View.VISIBLE, game.mDataBinding.nextTv.getVisibility());
        DiffImage image = shown(game);
        int count = image.diffPoints.size();
        assertEquals("Differences left: " + count, game.mDataBinding.tvCount.getText().toString());

        DiffImgView first = picture(game, 0);
        // No bitmap is drawn on the picture until a hint is asked for.
        assertTrue(Screens.drawnBitmaps(first).isEmpty());
        game.mDataBinding.homePromptTv.performClick();
        // The hint is expected over the first difference: its point, y flipped from the bottom, is
        // mapped through the image matrix as tapDiff does, with a tolerance of one pixel.
        float[] hinted = {image.diffPoints.get(0).x, first.getDrawable().getIntrinsicHeight() - image.diffPoints.get(0).y};
        first.getImageMatrix().mapPoints(hinted);
        RectF prompt = Screens.drawnBitmaps(first).get(0);
        assertEquals(hinted[0], prompt.centerX(), 1);
        assertEquals(hinted[1], prompt.centerY(), 1);

        // The find is made on the second picture, so a tap on either picture counts.
        Screens.tapDiff(picture(game, 1), image.diffPoints.get(0));
        Screens.idleFor(500);
        assertEquals("Differences left: " + (count - 1), game.mDataBinding.tvCount.getText().toString());
        assertTrue(Screens.played(GameActivity.getSoundManager(game), R.raw.df_right));

        // A tap at (1, 1) misses: the counter stays the same and the wrong sound plays.
        Screens.tap(picture(game, 0), 1, 1);
        Screens.idleFor(500);
        assertEquals("Differences left: " + (count - 1), game.mDataBinding.tvCount.getText().toString());
        assertTrue(Screens.played(GameActivity.getSoundManager(game), R.raw.df_wrong));

        // A hint stops with the level it was given on.
        game.mDataBinding.homePromptTv.performClick();
        View before = game.mDataBinding.diffView.getChildAt(0);
        game.mDataBinding.nextTv.performClick();
        // Next replaces the picture views, so child 0 is a new object.
        assertNotSame(before, game.mDataBinding.diffView.getChildAt(0));
        // No animator is left running once the hinted level is gone.
        assertEquals(0, AnimationHandler.getAnimationCount());
        assertEquals("Differences left: " + shown(game).diffPoints.size(), game.mDataBinding.tvCount.getText().toString());

        // With one level in the list, endless mode plays it.
        List<DiffImage> images = DiffDataProvider.getDiffImages();
        // A copy of the whole list, restored in finally, because the list is shared by every test
        // that reads levels.
        List<DiffImage> all = new ArrayList<>(images);
        // Leaves only the last level, so the only index endless mode can choose is 0.
        images.subList(0, images.size() - 1).clear();
        try {
            game.mDataBinding.nextTv.performClick();
            assertEquals(0, LevelManager.getInstance().randomIndex);
        } finally {
            images.clear();
            images.addAll(all);
        }
    }

    @Test
    public void levelModeCountsDownToTheFailDialog() throws Exception {
        GameActivity game = start(2, 0);
        assertEquals(0x7f0700d5, shadowOf(game.mDataBinding.ivMode.getDrawable()).getCreatedFromResId());
        assertEquals("Level 1", game.mDataBinding.tvLevel.getText().toString());
        // The bar starts at 150 and loses one step per second: 100 seconds later it shows 50.
        assertEquals(150, game.mDataBinding.timeBar.getMax());
        // The bar is disabled, so the player cannot drag the time.
        assertFalse(game.mDataBinding.timeBar.isEnabled());

        Screens.idleFor(100_000);
        assertEquals(50, game.mDataBinding.timeBar.getProgress());
        assertFalse(ShadowDialog.getLatestDialog() instanceof FailDialog);
        // 151 seconds in all passes the 150 second limit, which opens the fail dialog and plays
        // the fail sound.
        Screens.idleFor(51_000);
        assertTrue(ShadowDialog.getLatestDialog() instanceof FailDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screens.played(GameActivity.getSoundManager(game), R.raw.df_fail));
    }

    @Test
    public void successDialogReplaysGoesOnAndFinishes() throws Exception {
        GameActivity game = start(2, 0);
        win(game);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SuccessDialog);
        assertTrue(Screens.played(GameActivity.getSoundManager(game), R.raw.df_success));
        int time = GameActivity.getCountDownTime(game);
        Screens.idleFor(5_000);
        // The countdown stops while the success dialog is up: five seconds later the time is
        // unchanged.
        assertEquals(time, GameActivity.getCountDownTime(game));

        View before = game.mDataBinding.diffView.getChildAt(0);
        click(flc.ast.R.id.successReplayButton);
        // Replay rebuilds the pictures and stays on the same level.
        assertNotSame(before, game.mDataBinding.diffView.getChildAt(0));
        assertEquals("Level 1", game.mDataBinding.tvLevel.getText().toString());

        win(game);
        click(flc.ast.R.id.successNextButton);
        assertEquals("Level 2", game.mDataBinding.tvLevel.getText().toString());
        // Winning level 1 and going on stores index 1 as the highest reached.
        assertEquals(1, SPUtils.getInstance("diffLevel").getInt("key_cur_level"));

        win(game);
        click(flc.ast.R.id.successHomeButton);
        assertEquals(2, SPUtils.getInstance("diffLevel").getInt("key_cur_level"));
        // Home after winning level 2 stores index 2 and closes the game.
        assertTrue(game.isFinishing());

        // Replaying level 4 with 6 reached goes on to 5 and 6 and keeps the progress.
        SPUtils.getInstance("diffLevel").put("key_cur_level", 5);
        GameActivity replay = start(2, 3);
        win(replay);
        click(flc.ast.R.id.successNextButton);
        assertEquals("Level 5", replay.mDataBinding.tvLevel.getText().toString());
        win(replay);
        click(flc.ast.R.id.successNextButton);
        assertEquals("Level 6", replay.mDataBinding.tvLevel.getText().toString());
        // Winning levels 4 and 5 leaves the stored 5 as it was; replaying earlier levels does not
        // lower it.
        assertEquals(5, SPUtils.getInstance("diffLevel").getInt("key_cur_level"));

        GameActivity endless = start(1, 0);
        win(endless);
        before = endless.mDataBinding.diffView.getChildAt(0);
        click(flc.ast.R.id.successNextButton);
        // In endless mode next from the success dialog loads new pictures and keeps the game open.
        assertNotSame(before, endless.mDataBinding.diffView.getChildAt(0));
        assertFalse(endless.isFinishing());
    }

    @Test
    public void failDialogRetriesOrSkipsToTheNextLevel() {
        GameActivity game = start(2, 0);
        // 151 seconds pass the limit, so the fail dialog is showing.
        Screens.idleFor(151_000);
        View before = game.mDataBinding.diffView.getChildAt(0);
        click(flc.ast.R.id.failRetryButton);
        assertNotSame(before, game.mDataBinding.diffView.getChildAt(0));
        assertEquals("Level 1", game.mDataBinding.tvLevel.getText().toString());
        // The retry restarts the clock: 1.5 seconds later one whole second has been taken off 150.
        Screens.idleFor(1_500);
        assertEquals(149, game.mDataBinding.timeBar.getProgress());

        Screens.idleFor(150_000);
        // Skipping from the fail dialog unlocks level 2 (index 1) and closes the game.
        click(flc.ast.R.id.failNextButton);
        assertEquals(1, SPUtils.getInstance("diffLevel").getInt("key_cur_level"));
        assertTrue(game.isFinishing());

        // After the last level the first comes, and retrying it plays it again.
        GameActivity last = start(2, DiffDataProvider.getDiffImages().size() - 1);
        win(last);
        // From the last level, next wraps to the first.
        click(flc.ast.R.id.successNextButton);
        Screens.idleFor(151_000);
        click(flc.ast.R.id.failRetryButton);
        // The retry replays the level reached by wrapping, Level 1, not the last one.
        assertEquals("Level 1", last.mDataBinding.tvLevel.getText().toString());
    }
}

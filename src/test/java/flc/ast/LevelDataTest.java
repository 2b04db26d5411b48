/*
 * Robolectric tests of the level data: the list DiffDataProvider loads from the assets, and how
 * LevelManager moves through it and records progress in the "diffLevel" preferences. The second
 * test then checks that GameActivity, started on the last level, wraps round to the first and
 * resets the stored progress.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.finddiff.lib.DiffDataProvider;
import com.valtaza.finddiff.lib.DiffImage;
import com.valtaza.finddiff.lib.DiffPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import flc.ast.activity.GameActivity;
import level.LevelManager;
import stark.common.basic.utils.AssetUtil;

@RunWith(RobolectricTestRunner.class)
public class LevelDataTest {

    @Test
    public void levelsLoadOnceFromTheAssetWithTheirPictures() {
        List<DiffImage> images = DiffDataProvider.getDiffImages();
        assertTrue(images.size() >= 3);
        // Loaded once: each call returns the same list object.
        assertSame(images, DiffDataProvider.getDiffImages());
        for (DiffImage image : images) {
            // Both picture paths are built from the level id.
            assertEquals("levels/level_" + image.id + "_1.jpg", image.getImgPath1());
            assertEquals("levels/level_" + image.id + "_2.jpg", image.getImgPath2());
            assertNotNull(AssetUtil.getBitmap(image.getImgPath2()));
            // Each level has at least two differences, each with a positive position and size.
            assertTrue(image.diffPoints.size() > 1);
            for (DiffPoint point : image.diffPoints) {
                assertTrue(point.w > 0 && point.h > 0 && point.x > 0 && point.y > 0);
            }
        }
    }

    @Test
    public void progressUnlocksGoesOnAndWrapsToTheFirstLevelAfterTheLast() {
        SPUtils progress = SPUtils.getInstance("diffLevel");
        progress.clear(true);
        List<DiffImage> images = DiffDataProvider.getDiffImages();
        int last = images.size() - 1;
        LevelManager levels = LevelManager.getInstance();
        levels.currentIndex = 0;
        // Unlocking from index 0 stores index 1 as the highest reached.
        levels.unlockNextLevel();
        assertEquals(1, progress.getInt("key_cur_level"));
        // getNextImage moves on and returns the image at index 2, storing 2 as well.
        assertSame(images.get(2), levels.getNextImage());
        assertEquals(2, progress.getInt("key_cur_level"));
        levels.currentIndex = last;
        // Past the last level getNextImage gives null and leaves the current index as it was.
        assertEquals(null, levels.getNextImage());
        assertEquals(last, levels.currentIndex);

        progress.put("key_cur_level", last);
        GameActivity.gameType = 2;
        GameActivity.currentLevels = last;
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // The label shows the index plus one.
        assertEquals("Level " + (last + 1), game.mDataBinding.tvLevel.getText().toString());
        GameActivity.playNextLevel(game);
        // Going on from the last level wraps: progress drops back to index 0 and the screen shows
        // Level 1.
        assertEquals(0, progress.getInt("key_cur_level"));
        assertEquals("Level 1", game.mDataBinding.tvLevel.getText().toString());
    }
}

/*
 * Robolectric tests that drive the difference-finding image view directly, with a blank 400x300
 * bitmap shown in a 900x600 view, and record each listener callback in the fields below. picture()
 * builds the view, attaches the recording listener, lays it out and draws one frame; the tests
 * then tap at view coordinates and check which callback fired. Difference points are in image
 * pixels with y counted from the bottom of the picture, so each expected tap flips y, doubles both
 * values and adds 50 to x.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.ViewGroup;

import com.valtaza.finddiff.lib.DiffEventListener;
import com.valtaza.finddiff.lib.DiffImage;
import com.valtaza.finddiff.lib.DiffImgView;
import com.valtaza.finddiff.lib.DiffPoint;
import com.valtaza.finddiff.lib.DiffRect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiffImgViewTest {

    /**
     * hasNext of each onFindOneDiff call, in order: its size is the number found, and its last
     * value says whether any difference remained.
     */
    private final List<Boolean> finds = new ArrayList<>();
    /**
     * View coordinates, truncated to int, of taps that hit no remaining difference.
     */
    private final List<Point> misses = new ArrayList<>();
    /**
     * Replaced on each onDrawErr call, so it holds the miss marks of the latest drawn frame only.
     */
    private List<Point> errorMarks;
    /**
     * Hint rectangle of the latest onDrawPrompt; a test sets it to null to see whether a later
     * frame still draws a hint.
     */
    private DiffRect promptRect;

    private DiffImgView picture(DiffPoint... points) {
        DiffImgView view = new DiffImgView(RuntimeEnvironment.getApplication());
        view.setImageBitmap(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
        DiffImage image = new DiffImage();
        // Arrays.asList keeps the given order, which the prompt test relies on: the hint goes to
        // the first difference not yet found.
        image.diffPoints = Arrays.asList(points);
        view.setDiffImage(image);
        view.setListener(new DiffEventListener() {
            public void onFindOneDiff(DiffRect right, boolean hasNext) {
                finds.add(hasNext);
            }

            public void onTouchSame(float x, float y) {
                misses.add(new Point((int) x, (int) y));
            }

            public void onDrawErr(Canvas canvas, List<Point> points) {
                errorMarks = new ArrayList<>(points);
            }

            // Found rectangles are not checked here.
            public void onDrawRight(Canvas canvas, RectF rect) {
            }

            public void onDrawPrompt(Canvas canvas, DiffRect rect) {
                promptRect = rect;
            }
        });
        // A 400x300 picture in a 900x600 view: scale 2, 50 pixels free on each side.
        Robolectric.buildActivity(Activity.class).setup().get()
                .setContentView(view, new ViewGroup.LayoutParams(900, 600));
        // Runs the posted layout pass so the view has its size before the width check and the
        // draw.
        Screens.idle();
        // Every derived tap position assumes this width; with other layout params all of them
        // would be off.
        assertEquals(900, view.getWidth());
        Screens.draw(view);
        return view;
    }

    private static DiffPoint point(float x, float y) {
        DiffPoint point = new DiffPoint();
        point.x = x;
        point.y = y;
        // Each difference is centred on (x, y) and spans 10 image pixels each way, which is 20
        // view pixels each way at scale 2.
        point.w = 20;
        point.h = 20;
        return point;
    }

    @Test
    public void hitRectanglesAreInImagePixelsWithYFromTheBottom() {
        DiffImgView view = picture(point(100, 100), point(300, 250));
        // Counted from the top, the first point would stand at y 200.
        Screens.tap(view, 250, 200);
        // Counted from the top, (100, 100) would sit at view (250, 200); the tap misses, so one
        // miss and no find.
        assertEquals(1, misses.size());
        assertTrue(finds.isEmpty());
        // From the bottom: x 50 + 90*2 .. 50 + 110*2, y (300-110)*2 .. (300-90)*2.
        Screens.tap(view, 232, 382);
        // (232, 382) lies inside x 230..270 and y 380..420; one of two points remains, so hasNext
        // is true.
        assertEquals(Arrays.asList(true), finds);
        // A found difference is ignored.
        Screens.tap(view, 250, 400);
        // Tapping the centre of the found difference adds neither a find nor a miss.
        assertEquals(1, finds.size());
        assertEquals(1, misses.size());
        // The second point maps to x 50 + 300*2 = 650 and y (300-250)*2 = 100; it is the last, so
        // hasNext is false.
        Screens.tap(view, 650, 100);
        assertEquals(Arrays.asList(true, false), finds);
    }

    @Test
    public void missMarkLastsTwoSecondsAndPromptHintsTheFirstRemaining() {
        DiffImgView view = picture(point(100, 100), point(300, 250));
        // (10, 10) lies in the free left margin, outside the picture, and still counts as a miss.
        Screens.tap(view, 10, 10);
        Screens.draw(view);
        assertEquals(Arrays.asList(new Point(10, 10)), errorMarks);
        // After 1.9 seconds the mark is still drawn; after 0.1 more, 2 seconds in all, it is gone.
        Screens.idleFor(1_900);
        Screens.draw(view);
        assertEquals(1, errorMarks.size());
        Screens.idleFor(100);
        Screens.draw(view);
        assertTrue(errorMarks.isEmpty());

        // Finds the first difference, so the hint must go to the second, centred at (650, 100).
        Screens.tap(view, 250, 400);
        view.prompt();
        Screens.draw(view);
        assertEquals(650, promptRect.rectF.centerX(), 0.01);
        assertEquals(100, promptRect.rectF.centerY(), 0.01);
        // Finding the last difference leaves nothing to hint, so the next frame calls onDrawPrompt
        // no more.
        Screens.tap(view, 650, 100);
        promptRect = null;
        Screens.draw(view);
        assertFalse(promptRect != null);
    }
}

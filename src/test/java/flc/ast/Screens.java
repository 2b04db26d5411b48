package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtaza.finddiff.lib.DiffPoint;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.sound.BaseSoundManager;

/**
 * What the tests read off the screen.
 */
final class Screens {

    /**
     * The visible texts under a view, a line each.
     */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /**
     * The text of the latest toast, which utilcodex shows in a view of its own.
     */
    static String toast() {
        return texts(ShadowToast.getLatestToast().getView()).trim();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Draws a laid out view, as a frame on the screen would.
     */
    static void draw(View view) {
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /**
     * Where a view draws bitmaps in one frame.
     */
    static List<RectF> drawnBitmaps(View view) {
        List<RectF> drawn = new ArrayList<>();
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
                drawn.add(dst);
            }
        });
        return drawn;
    }

    static void tap(View view, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Taps the centre of a difference on a drawn picture.
     */
    static void tapDiff(ImageView picture, DiffPoint point) {
        float[] xy = {point.x, picture.getDrawable().getIntrinsicHeight() - point.y};
        picture.getImageMatrix().mapPoints(xy);
        tap(picture, xy[0], xy[1]);
    }

    /**
     * Whether a raw sound was played through the manager's sound pool.
     */
    static boolean played(BaseSoundManager manager, int sound) throws ReflectiveOperationException {
        Field pool = BaseSoundManager.class.getDeclaredField("mSoundPool");
        pool.setAccessible(true);
        return shadowOf((SoundPool) pool.get(manager)).wasResourcePlayed(sound);
    }
}

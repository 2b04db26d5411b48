/*
 * Shows the two pictures of a level stacked vertically, each in its own DiffImgView with equal
 * height, and paints the marks those views request. The constructor reads the right, error and
 * prompt bitmaps from styled attribute indices 2, 0 and 1, falling back to bundled drawables, and
 * reads a corner radius from index 3. setDiffImage rebuilds both child views, links each one to
 * the other and registers this container as their event listener. The views call back into the
 * draw methods, which paint with one shared Paint. Touch results are forwarded to the
 * DiffGameListener, and prompt is passed on to both attached views.
 */
package com.valtaza.finddiff.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;

import java.util.List;

import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.RectUtil;
import stark.common.basic.view.container.StkLinearLayout;

@Keep
public class DiffImgContainer extends StkLinearLayout implements DiffEventListener {

    private DiffImgView mDiffImgView1;
    private DiffImgView mDiffImgView2;

    // 正确的绘制图
    private Bitmap mRightBmp;
    // 错误的绘制图
    private Bitmap mErrBmp;
    // 提示的绘制图
    private Bitmap mPromptBmp;

    // 圆角半径
    private int mCornerRadius = 0;
    /**
     * One anti-aliased Paint, shared by every draw callback.
     */
    private Paint mPaint;

    /**
     * Null until setListener is called; events that arrive before then are dropped.
     */
    private DiffGameListener listener; // 接口

    public DiffImgContainer(Context context) {
        this(context, null);
    }

    public DiffImgContainer(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiffImgContainer(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // With null attrs, getDrawable returns null, so the bundled fallback drawables are used.
        TypedArray ta = context.obtainStyledAttributes(attrs, R$styleable.attrs);

        Drawable drawableRight = ta.getDrawable(2);
        if (drawableRight != null) {
            mRightBmp = ImageUtils.drawable2Bitmap(drawableRight);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.df_right_mark);
            mRightBmp = ImageUtils.drawable2Bitmap(drawable);
        }
        Drawable drawableErr = ta.getDrawable(0);
        if (drawableErr != null) {
            mErrBmp = ImageUtils.drawable2Bitmap(drawableErr);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.df_error_mark);
            mErrBmp = ImageUtils.drawable2Bitmap(drawable);
        }
        Drawable drawablePrompt = ta.getDrawable(1);
        if (drawablePrompt != null) {
            mPromptBmp = ImageUtils.drawable2Bitmap(drawablePrompt);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.df_prompt_mark);
            mPromptBmp = ImageUtils.drawable2Bitmap(drawable);
        }

        // A default of 0 turns corner rounding off in setDiffImage.
        mCornerRadius = ta.getDimensionPixelSize(3, 0);

        // Recycled only after every attribute is read, since a recycled TypedArray must not be
        // used again.
        ta.recycle();

        setOrientation(VERTICAL);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    public void setDiffImage(DiffImage diffImage) {
        // Old views are removed so retries and new levels replace the pair instead of adding more
        // views.
        if (getChildCount() > 0) {
            removeAllViews();
        }

        // first
        DiffImgView imgView1 = new DiffImgView(getContext());
        mDiffImgView1 = imgView1;
        imgView1.setListener(this);
        // Both views get the same DiffImage, so they share the same difference data while showing
        // different pictures.
        imgView1.setDiffImage(diffImage);
        // diffImage must not be null here, because its picture path is read directly.
        Bitmap bitmap1 = AssetUtil.getBitmap(diffImage.getImgPath1());
        if (mCornerRadius > 0) {
            bitmap1 = ImageUtils.toRoundCorner(bitmap1, mCornerRadius);
        }
        imgView1.setImageBitmap(bitmap1);
        // A height of 0 with weight 1 on both views splits the vertical space evenly between them.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0);
        params.weight = 1;
        imgView1.setLayoutParams(params);
        addView(imgView1);

        // second
        DiffImgView diffImgView2 = new DiffImgView(getContext());
        mDiffImgView2 = diffImgView2;
        diffImgView2.setListener(this);
        diffImgView2.setDiffImage(diffImage);
        Bitmap bitmap2 = AssetUtil.getBitmap(diffImage.getImgPath2());
        if (mCornerRadius > 0) {
            bitmap2 = ImageUtils.toRoundCorner(bitmap2, mCornerRadius);
        }
        diffImgView2.setImageBitmap(bitmap2);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0);
        params2.weight = 1;
        diffImgView2.setLayoutParams(params2);
        addView(diffImgView2);

        // Linked only after both views exist, so each one can refer to its partner.
        imgView1.setReDiffImgView(diffImgView2);
        diffImgView2.setReDiffImgView(imgView1);
    }

    /*==================== 界面绘制 ====================*/

    @Override
    public void onDrawRight(Canvas canvas, RectF dstRightRect) {
        if (mRightBmp == null) {
            return;
        }

        // 调整矩形的大小，让它的宽高大于等于该绘制bitmap的宽高
        dstRightRect = RectUtil.rectLargeThanWH(dstRightRect, mRightBmp.getWidth(), mRightBmp.getHeight());
        // A null source rect draws the whole bitmap scaled into the adjusted rectangle.
        canvas.drawBitmap(mRightBmp, null, dstRightRect, mPaint);
    }

    @Override
    public void onDrawErr(Canvas canvas, List<Point> errorPoints) {
        // A null or empty list draws nothing.
        if (errorPoints == null || errorPoints.size() == 0) {
            return;
        }

        if (mErrBmp == null) {
            return;
        }

        // Each miss point gets the error bitmap centered on it at the bitmap's own size.
        for (Point point : errorPoints) {
            RectF dst = RectUtil.getRectFCenterIn(point.x, point.y, mErrBmp.getWidth(), mErrBmp.getHeight());
            canvas.drawBitmap(mErrBmp, null, dst, mPaint);
        }
    }

    @Override
    public void onDrawPrompt(Canvas canvas, DiffRect diffRect) {
        if (mPromptBmp == null) {
            return;
        }

        // Unlike the other marks, the prompt bitmap is stretched to fill the difference rectangle
        // exactly.
        RectF dst = diffRect.rectF;
        canvas.drawBitmap(mPromptBmp, null, dst, mPaint);
    }

    /*==================== 界面绘制 ====================*/

    @Override
    public void onTouchSame(float x, float y) {
        // The touch coordinates are not forwarded; the listener only learns that a matching spot
        // was touched.
        if (listener != null) {
            listener.onTouchSame();
        }
    }

    @Override
    public void onFindOneDiff(DiffRect diffRect, boolean hasRemaining) {
        if (listener != null) {
            // Inverted into a finished flag: with no differences left, hasRemaining false becomes
            // isDiffFinished true.
            listener.onFindOneDiff(diffRect, !hasRemaining);
        }
    }

    public void prompt() {
        // Views are null before the first setDiffImage, and a view without a parent is skipped.
        if (mDiffImgView1 != null && mDiffImgView1.getParent() != null) {
            mDiffImgView1.prompt();
        }
        if (mDiffImgView2 != null && mDiffImgView2.getParent() != null) {
            mDiffImgView2.prompt();
        }
    }

    public void setListener(DiffGameListener listener) {
        // A single listener; a later call replaces the earlier one.
        this.listener = listener;
    }

}

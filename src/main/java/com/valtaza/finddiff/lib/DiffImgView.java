/*
 * Game picture that turns a DiffImage's points into view-space rectangles on first draw and checks
 * taps against them. It keeps three lists: unfound rects, found rects and temporary error points.
 * A tap on an unfound rect moves it to the found list, and a tap outside both lists marks an error
 * for showErrTime. A view linked with setReDiffImgView replays each tap at the same coordinates
 * without callbacks, so both pictures stay in step. Drawing of all marks is left to the
 * DiffEventListener, and prompt() animates a hint on the first unfound rect.
 */
package com.valtaza.finddiff.lib;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RectUtil;

@Keep
public class DiffImgView extends AppCompatImageView {

    private List<DiffRect> diffRectList;          //所有的不同点
    private List<DiffRect> findDiffRectList;      //已经找到的
    private List<Point> mErrPoints;               //记录点击错误的点

    /**
     * Null until setDiffImage is called; initDiffRect does nothing while it or its point list is
     * null.
     */
    @Nullable
    private DiffImage diffImage;
    private DiffRect mPromptDiffRect;

    private DiffEventListener listener;
    /**
     * Paired picture that receives every tap made here, as raw view coordinates, so it needs the
     * same size and image placement for hits to line up.
     */
    private DiffImgView mReDiffImgView;

    private long showErrTime = 2000; // 点击错误的显示时间

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true on ACTION_DOWN claims the gesture so ACTION_UP is delivered here; the up
        // event is then also passed on to the superclass.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                handleTouchUp(event.getX(), event.getY(), true);
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 处理触屏抬起事件
     *
     * @param x         触屏点x坐标
     * @param y         触屏点y坐标
     * @param syncOther 是否同步到对立的图片
     */
    public void handleTouchUp(float x, float y, boolean syncOther) {
        // Unfound rects are tested first; a tap on an already found rect matches the second lookup
        // and so counts as neither a hit nor an error.
        DiffRect diffRect = getDiffRectBy(diffRectList, x, y);
        if (diffRect != null) {
            //如果点击了不同点但是本来有提示，那么就取消动画
            if (mPromptDiffRect != null) {
                // Any hit clears the hint and stops its animator, even when it lands on a rect
                // other than the hinted one.
                mPromptDiffRect = null;
                stopAnimator();
            }
            diffRectList.remove(diffRect);
            addFindDiffRect(diffRect);
            invalidate();
            if (syncOther && listener != null) {
                // hasNext is false once the last rect is removed, e.g. with 5 rects and 4 already
                // found this hit leaves 0 and reports false.
                listener.onFindOneDiff(diffRect, diffRectList.size() > 0);
            }
        } else {
            // 之前未点中的区域,然后判断这块地方点中了没
            diffRect = getDiffRectBy(findDiffRectList, x, y);
            if (diffRect == null) {
                Point errPoint = new Point();
                errPoint.x = (int) x;
                errPoint.y = (int) y;
                addErrPoint(errPoint);
                // Each error mark is removed by a posted callback after showErrTime, 2000 ms by
                // default.
                postDelayed(() -> removeErrPoint(errPoint), showErrTime);
                invalidate();
                if (syncOther && listener != null) {
                    listener.onTouchSame(x, y);
                }
            }
        }
        // The forwarded call passes syncOther false, so the other view neither calls its listener
        // nor forwards back, which would otherwise recurse without end.
        if (syncOther && mReDiffImgView != null) {
            mReDiffImgView.handleTouchUp(x, y, false);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rect building runs from the first draw, when view size and image matrix have been set by
        // layout.
        initDiffRect();
        drawRight(canvas);
        drawErr(canvas);
        drawPrompt(canvas);
    }

    private void drawRight(Canvas canvas) {
        if (findDiffRectList != null && listener != null) {
            for (DiffRect diffRect : findDiffRectList) {
                listener.onDrawRight(canvas, diffRect.rectF);
            }
        }
    }

    private void drawErr(Canvas canvas) {
        if (mErrPoints != null && listener != null) {
            listener.onDrawErr(canvas, mErrPoints);
        }
    }

    private void drawPrompt(Canvas canvas) {
        if (mPromptDiffRect != null && listener != null) {
            DiffRect copyDiffRect = mPromptDiffRect.copy();
            float width = copyDiffRect.rectF.width();
            float height = copyDiffRect.rectF.height();
            float x = copyDiffRect.rectF.centerX();
            float y = copyDiffRect.rectF.centerY();
            // Draws a scaled copy so the stored hint keeps its size; e.g. a 40x20 rect at scale
            // 1.5 is passed as 60x30 around the same center.
            copyDiffRect.rectF = RectUtil.getRectFCenterIn(x, y, width * mPromptScaleValue, height * mPromptScaleValue);
            listener.onDrawPrompt(canvas, copyDiffRect);
        }
    }

    /**
     * Returns the first rect containing the point, so with overlapping rects the one earlier in
     * the list wins.
     */
    private DiffRect getDiffRectBy(List<DiffRect> diffRectList, float x, float y) {
        if (diffRectList == null || diffRectList.size() == 0) {
            return null;
        }
        for (DiffRect diffRect : diffRectList) {
            if (diffRect.contains(x, y)) {
                return diffRect;
            }
        }
        return null;
    }


    /**
     * Set after the first build; later draws and later setDiffImage calls do not rebuild the rect
     * list.
     */
    private boolean hasInitDiffRect = false;

    /**
     * 初始化差异点矩形
     */
    private void initDiffRect() {
        if (!hasInitDiffRect && diffImage != null && diffImage.diffPoints != null) {
            int intrinsicWidth = getDrawable().getIntrinsicWidth();
            int intrinsicHeight = getDrawable().getIntrinsicHeight();
            Matrix imageMatrix = getImageMatrix();
            float[] values = new float[10];
            imageMatrix.getValues(values);
            // Only the scale terms are read; the offsets below place the scaled image centered in
            // the view.
            float scaleX = values[Matrix.MSCALE_X];
            float scaleY = values[Matrix.MSCALE_Y];
            // 居中缩放,获取当前图片的宽和高
            int imgWidth = (int) (intrinsicWidth * scaleX);
            int imgHeight = (int) (intrinsicHeight * scaleY);

            int viewWidth = getWidth();
            int viewHeight = getHeight();
            if (diffRectList == null) {
                diffRectList = new ArrayList<>();
            }

            for (DiffPoint diffPoint : diffImage.diffPoints) {
                // DiffPoint x, y give the region center in image pixels, with y counted from the
                // bottom edge. E.g. a 500x400 image in a 1000x800 view at scale 2 has offsets 0; a
                // point x=100, y=300, w=40, h=20 gives left (100-20)*2=160, top
                // (400-300-10)*2=180, right 240, bottom 220.
                float left = (viewWidth - imgWidth) / 2 + (diffPoint.x - diffPoint.w / 2) * scaleX;
                float top = (viewHeight - imgHeight) / 2 + (intrinsicHeight - diffPoint.y - diffPoint.h / 2) * scaleY;
                float right = left + diffPoint.w * scaleX;
                float bottom = top + diffPoint.h * scaleY;
                RectF rectF = new RectF(left, top, right, bottom);
                DiffRect diffRect = new DiffRect();
                diffRect.id = diffPoint.id;
                diffRect.rectF = rectF;
                diffRectList.add(diffRect);
            }
            hasInitDiffRect = true;
        }
    }

    private void testDrawAllDiffRect(Canvas canvas) {
        if (diffRectList != null && listener != null) {
            for (DiffRect diffRect : diffRectList) {
                listener.onDrawRight(canvas, diffRect.rectF);
            }
        }
    }

    public void setDiffImage(DiffImage diffImage) {
        this.diffImage = diffImage;
    }

    public void setReDiffImgView(DiffImgView diffImgView) {
        this.mReDiffImgView = diffImgView;
    }

    public void setListener(DiffEventListener listener) {
        this.listener = listener;
    }

    public DiffImgView(Context context) {
        this(context, null);
    }

    public DiffImgView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiffImgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void addFindDiffRect(DiffRect diffRect) {
        if (findDiffRectList == null) {
            findDiffRectList = new ArrayList<>();
        }
        if (!findDiffRectList.contains(diffRect)) {
            findDiffRectList.add(diffRect);
        }
    }

    private void addErrPoint(Point errPoint) {
        if (mErrPoints == null) {
            mErrPoints = new ArrayList<>();
        }
        // Point equality compares x and y, so a second tap on the same pixel while the first mark
        // shows adds nothing.
        if (!mErrPoints.contains(errPoint)) {
            mErrPoints.add(errPoint);
        }
    }

    public final void removeErrPoint(Point errPoint) {
        if (mErrPoints != null && mErrPoints.contains(errPoint)) {
            mErrPoints.remove(errPoint);
            invalidate();
        }
    }

    public void prompt() {
        if (diffRectList == null || diffRectList.size() == 0) {
            return;
        }
        // Does nothing before the first draw or after every rect is found; a copy is stored so the
        // hint is separate from the list entry.
        mPromptDiffRect = diffRectList.get(0).copy();
        animatePrompt();
        invalidate();
    }

    private Animator mAnimator;
    /**
     * Package-visible so PromptAnimListener can write each frame's value; drawPrompt reads it to
     * size the hint.
     */
    float mPromptScaleValue = 1f;

    private void animatePrompt() {
        stopAnimator();
        // Scale runs from 1 to 1.5 and back each second, repeating until stopAnimator or detach.
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 1.5f, 1f);
        mAnimator = animator;
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new PromptAnimListener(this));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A removed picture or a closed screen stops its hint, which would otherwise run forever.
        stopAnimator();
    }

    private void stopAnimator() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }
}

/*
 * Callbacks raised by DiffImgView: tap results (hits and misses) that let the caller react, and
 * drawing hooks that onDraw calls for found, wrong and hint marks.
 */
package com.valtaza.finddiff.lib;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.RectF;

import java.util.List;

/**
 * 回调接口
 */
public interface DiffEventListener {

    void onFindOneDiff(DiffRect right, boolean hasNext);

    void onTouchSame(float errorX, float errorY);

    void onDrawErr(Canvas canvas, List<Point> errorPoints);

    void onDrawRight(Canvas canvas, RectF rightRect);

    void onDrawPrompt(Canvas canvas, DiffRect promptDiffRect);
}

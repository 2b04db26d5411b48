/*
 * Pairs a difference's id with its rectangle; contains is RectF's own hit test, and copy gives a
 * DiffRect whose RectF is a separate object, so changing one leaves the other alone.
 */
package com.valtaza.finddiff.lib;

import android.graphics.RectF;

/**
 * A difference's rectangle in view coordinates.
 */
public class DiffRect {

    public int id;

    public RectF rectF;

    public boolean contains(float x, float y) {
        return rectF.contains(x, y);
    }

    public DiffRect copy() {
        DiffRect copy = new DiffRect();
        copy.id = id;
        copy.rectF = new RectF(rectF);
        return copy;
    }
}

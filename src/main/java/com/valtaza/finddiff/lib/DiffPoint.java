package com.valtaza.finddiff.lib;

import androidx.annotation.Keep;

/**
 * A difference: centre x and y and size w by h, in image pixels, with y counted from the bottom.
 */
@Keep
public class DiffPoint {

    public int id;

    public float x;

    public float y;

    public float w;

    public float h;
}

package com.valtaza.finddiff.lib;

/**
 * A game screen's side of DiffImgContainer.
 */
public interface DiffGameListener {

    /**
     * A tap outside every difference.
     */
    void onTouchSame();

    /**
     * finishedAllLevel is true once the last difference is found.
     */
    void onFindOneDiff(DiffRect diffRect, boolean finishedAllLevel);
}

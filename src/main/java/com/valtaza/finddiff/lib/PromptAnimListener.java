/*
 * Feeds each animated value of the hint animator into the view's prompt scale and redraws, so
 * drawPrompt grows and shrinks the hint mark frame by frame.
 */
package com.valtaza.finddiff.lib;

import android.animation.ValueAnimator;

public final class PromptAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final DiffImgView view;

    public PromptAnimListener(DiffImgView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        view.mPromptScaleValue = (float) animation.getAnimatedValue();
        view.invalidate();
    }
}

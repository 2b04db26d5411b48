/*
 * Holds the library game screen's six views as final fields: the picture container, the back
 * button, the list of difference markers, the countdown text, the level label and the prompt. The
 * Impl subclass receives them from the views found in the inflated layout. Screen code reaches
 * them through mDataBinding, as CountDownRunnable does with textView.
 */
package com.valtaza.finddiff.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.finddiff.lib.DiffImgContainer;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityDfGameBinding extends ViewDataBinding {

    @NonNull
    public final DiffImgContainer imgContainer;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkRecycleView rvDiffItem;
    /**
     * The countdown.
     */
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final StkTextView tvPrompt;

    public ActivityDfGameBinding(DataBindingComponent bindingComponent, View root, DiffImgContainer imgContainer,
                                 ImageView ivBack, StkRecycleView rvDiffItem, TextView textView, TextView tvLevel,
                                 StkTextView tvPrompt) {
        // The 0 is the number of observable fields this binding tracks; nothing in this layout is
        // watched.
        super(bindingComponent, root, 0);
        this.imgContainer = imgContainer;
        this.ivBack = ivBack;
        this.rvDiffItem = rvDiffItem;
        this.textView = textView;
        this.tvLevel = tvLevel;
        this.tvPrompt = tvPrompt;
    }
}

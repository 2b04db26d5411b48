/*
 * Binds the library game layout, which has no variables or expressions, so the only state is a
 * dirty flag. invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. sViewsWithIds tells the mapper which slot each view id fills.
 */
package com.valtaza.finddiff.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.finddiff.lib.DiffImgContainer;
import com.valtaza.finddiff.lib.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityDfGameBindingImpl extends ActivityDfGameBinding {

    /**
     * Each entry pairs a view id with its slot in the bound views array, as the library's mapper
     * reads them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot numbers; slot 3 gets no view here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.text_view, 2);
        sViewsWithIds.put(R.id.tv_prompt, 4);
        sViewsWithIds.put(R.id.rv_diff_item, 5);
        sViewsWithIds.put(R.id.tv_level, 6);
        sViewsWithIds.put(R.id.img_container, 7);
    }

    public long mDirtyFlags;

    public ActivityDfGameBindingImpl(DataBindingComponent bindingComponent, View root, DiffImgContainer imgContainer,
                                     ImageView ivBack, StkRecycleView rvDiffItem, TextView textView,
                                     TextView tvLevel, StkTextView tvPrompt) {
        super(bindingComponent, root, imgContainer, ivBack, rvDiffItem, textView, tvLevel, tvPrompt);
    }

    @Override
    public final void executeBindings() {
        // Every access to mDirtyFlags holds this object's lock, so a flag set by invalidateAll on
        // one thread is seen by hasPendingBindings or executeBindings on another.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Answers true for any id without storing the value, as nothing here uses one.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released; the rebind it schedules runs executeBindings, which
        // clears the flag again.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Data-binding class for a dialog layout that declares no variables, so its only state is a dirty
 * flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, each touching the flag under this object's lock.
 */
package com.valtaza.fcm.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class DialogBaseLoginTipBindingImpl extends DialogBaseLoginTipBinding {

    /**
     * Static table pairing four view ids with binding slot indices 1 to 4; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296515, 1);
        sViewsWithIds.put(2131297376, 2);
        sViewsWithIds.put(2131296373, 3);
        sViewsWithIds.put(2131296374, 4);
    }

    /**
     * Zero means nothing pending; any nonzero value counts as pending in hasPendingBindings.
     */
    public long mDirtyFlags;

    public DialogBaseLoginTipBindingImpl(DataBindingComponent bindingComponent, View root,
            StkTextView tvCancel, StkTextView tvLogin, LinearLayout divider, StkLinearLayout llRoot) {
        super(bindingComponent, root, tvCancel, tvLogin, divider, llRoot);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The value is ignored and every variableId is reported as accepted, because there is
        // nothing to bind.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set to nonzero so hasPendingBindings returns true until the rebind runs
                // executeBindings.
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never triggers a rebind.
        return false;
    }
}

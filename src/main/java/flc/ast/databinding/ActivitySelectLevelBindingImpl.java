/*
 * Level-picker screen binding that indexes six layout views, from the back button through the page
 * arrows and indicator to the container, and keeps one dirty flag: invalidateAll sets it to 1 and
 * schedules a rebind, executeBindings resets it, and hasPendingBindings reads it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.XCircleIndicator;

public class ActivitySelectLevelBindingImpl extends ActivitySelectLevelBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.ivSelectBack, 1);
        viewIdIndex.put(R.id.rvLevel, 2);
        viewIdIndex.put(R.id.ivLastPage, 3);
        viewIdIndex.put(R.id.indicator, 4);
        viewIdIndex.put(R.id.ivNextPage, 5);
        viewIdIndex.put(R.id.container, 6);
    }

    /**
     * Guarded by the instance's lock in every method of this class that touches it.
     */
    public long dirtyFlags;

    public ActivitySelectLevelBindingImpl(DataBindingComponent bindingComponent, View root,
                                          RelativeLayout container, ImageView ivLastPage, ImageView ivNextPage,
                                          ImageView ivSelectBack, RecyclerView rvLevel, XCircleIndicator indicator) {
        // The views are handed to ActivitySelectLevelBinding in the same order they arrive.
        super(bindingComponent, root, container, ivLastPage, ivNextPage, ivSelectBack, rvLevel, indicator);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so any id returns true.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The rebind request runs after the flag is set and the lock is released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

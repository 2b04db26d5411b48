/*
 * Game-screen binding with no bound variables whose only state is dirtyFlags: invalidateAll sets
 * it to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports
 * whether it is nonzero, each under the instance's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import com.valtaza.finddiff.lib.DiffImgContainer;

public class ActivityGameBindingImpl extends ActivityGameBinding {

    /**
     * Each of the eleven layout view ids maps to its own index from 1 to 11.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.ivAdTip, 1);
        viewIdIndex.put(R.id.ivMode, 2);
        viewIdIndex.put(R.id.ivBack, 3);
        viewIdIndex.put(R.id.levelLayout, 4);
        viewIdIndex.put(R.id.timeBar, 5);
        viewIdIndex.put(R.id.tvCount, 6);
        viewIdIndex.put(R.id.tvLevel, 7);
        viewIdIndex.put(R.id.diffView, 8);
        viewIdIndex.put(R.id.nextTv, 9);
        viewIdIndex.put(R.id.homePromptTv, 10);
        viewIdIndex.put(R.id.container, 11);
    }

    public long dirtyFlags;

    public ActivityGameBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout container,
                                   DiffImgContainer diffView, ImageView ivAdTip, ImageView ivBack, ImageView homePromptTv,
                                   ImageView ivMode, LinearLayout levelLayout, SeekBar timeBar,
                                   TextView nextTv, TextView tvLevel, TextView tvCount) {
        super(bindingComponent, root, container, diffView, ivAdTip, ivBack, homePromptTv, ivMode, levelLayout, timeBar,
                nextTv, tvLevel, tvCount);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, so every call reports success.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing bindings only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // This takes the same lock as the writers, so the 64-bit flag is never read half-written
        // from another thread.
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
        // Called outside the lock; the flag is already 1, so hasPendingBindings stays true until
        // the rebind clears it.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

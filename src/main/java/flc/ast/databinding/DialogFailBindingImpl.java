/*
 * Fail-dialog binding that numbers its two button ids 1 and 2, the same ids FailDialog switches
 * on, and tracks only whether a rebind is pending through dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogFailBindingImpl extends DialogFailBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.failNextButton, 1);
        viewIdIndex.put(R.id.failRetryButton, 2);
    }

    public long dirtyFlags;

    public DialogFailBindingImpl(DataBindingComponent bindingComponent, View root,
                                 ImageView nextButton, ImageView retryButton) {
        // The next view comes first and retry second, matching the parent's field order.
        super(bindingComponent, root, nextButton, retryButton);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and nothing is stored.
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
            // Marks the binding dirty before the rebind request, so hasPendingBindings answers
            // true in the meantime.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed.
        return false;
    }
}

/*
 * Success-dialog binding whose table numbers the home, next and replay ids 1 to 3, the ids
 * SuccessDialog switches on; its only state is dirtyFlags, raised by invalidateAll and cleared by
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogSuccessBindingImpl extends DialogSuccessBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.successHomeButton, 1);
        viewIdIndex.put(R.id.successNextButton, 2);
        viewIdIndex.put(R.id.successReplayButton, 3);
    }

    public long dirtyFlags;

    /**
     * Arguments go up by position: the first view becomes nextButton, the second replayButton and
     * the third homeButton.
     */
    public DialogSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
                                    ImageView ivLevels, ImageView ivReplay, ImageView ivSet) {
        super(bindingComponent, root, ivLevels, ivReplay, ivSet);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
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
            // True from invalidateAll until the next executeBindings.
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }
}

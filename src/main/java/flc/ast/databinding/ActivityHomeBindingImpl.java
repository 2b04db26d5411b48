/*
 * Binds the home layout, which declares no variables. viewIdIndex tells DataBinderMapperImpl which
 * slot each button fills: endlessButton 1 and levelsButton 2, matching the b[1] and b[2] it passes
 * in. The dirty flag, kept under this object's lock, only records whether invalidateAll has run
 * since the last executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.endlessButton, 1);
        viewIdIndex.put(R.id.levelsButton, 2);
    }

    public long dirtyFlags;

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Button endlessButton,
                                   Button levelsButton) {
        super(bindingComponent, root, endlessButton, levelsButton);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and ignored, as there is nothing to set.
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released; the rebind it schedules runs executeBindings, which
        // clears the flag.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

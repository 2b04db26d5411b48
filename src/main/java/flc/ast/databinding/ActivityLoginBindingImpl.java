/*
 * Login-screen binding whose single table entry maps the button id to 1; with no variables or
 * observed fields, its work is keeping dirtyFlags, which invalidateAll sets to 1 before requesting
 * a rebind and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    public static final SparseIntArray loginButtonIdIndex = new SparseIntArray();

    static {
        loginButtonIdIndex.put(R.id.loginButton, 1);
    }

    public long dirtyFlags;

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Button loginButton) {
        super(bindingComponent, root, loginButton);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and dropped.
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
            // Nonzero only between invalidateAll and the next executeBindings.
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
        // No observable fields are registered, so no change is ever reported.
        return false;
    }
}

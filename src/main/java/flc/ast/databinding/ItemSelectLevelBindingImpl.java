/*
 * Row binding for the level list that indexes the icon and text ids as 1 and 2 and keeps a single
 * dirty flag, set by invalidateAll and cleared by executeBindings, while SelectLevelAdapter sets
 * the views directly in convert.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemSelectLevelBindingImpl extends ItemSelectLevelBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.levelIcon, 1);
        viewIdIndex.put(R.id.levelText, 2);
    }

    public long dirtyFlags;

    public ItemSelectLevelBindingImpl(DataBindingComponent bindingComponent, View root, ImageView levelIcon, TextView levelText) {
        // Icon first, text second, as the parent stores them.
        super(bindingComponent, root, levelIcon, levelText);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing it.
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
        // Requested after the lock is released, with the flag already 1.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

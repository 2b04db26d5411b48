package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.finddiff.lib.DiffImgContainer;

public class ActivityGameBindingImpl extends ActivityGameBinding {

    /**
     * Pairs each view id with an index from 1 to 11. Several screens reuse the last id.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(2131296657, 1);
        viewIdIndex.put(2131296660, 2);
        viewIdIndex.put(2131296658, 3);
        viewIdIndex.put(2131297378, 4);
        viewIdIndex.put(2131297531, 5);
        viewIdIndex.put(2131297698, 6);
        viewIdIndex.put(2131297697, 7);
        viewIdIndex.put(2131296457, 8);
        viewIdIndex.put(2131297696, 9);
        viewIdIndex.put(2131296659, 10);
        viewIdIndex.put(2131296424, 11);
    }

    /**
     * A nonzero value means a rebind is pending. Only invalidateAll sets it and only
     * executeBindings clears it, both under this object's lock.
     */
    public long dirtyFlags;

    public ActivityGameBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rlContainer,
                                   DiffImgContainer diffView, ImageView ivAdTip, ImageView ivBack, ImageView ivItemTip,
                                   ImageView ivSet, LinearLayout ivShowAnswer, SeekBar progressGame,
                                   TextView tvItemTip, TextView tvLevel, TextView tvTip) {
        super(bindingComponent, root, rlContainer, diffView, ivAdTip, ivBack, ivItemTip, ivSet, ivShowAnswer, progressGame,
                tvItemTip, tvLevel, tvTip);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled, though nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to apply, so executing only clears the pending flag.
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
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

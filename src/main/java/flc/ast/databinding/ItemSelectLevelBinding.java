package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectLevelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final TextView levelText;

    /**
     * ivIcon becomes levelIcon and tvLevel becomes levelText. The adapter writes only through the
     * field names.
     */
    public ItemSelectLevelBinding(DataBindingComponent bindingComponent, View root, ImageView ivIcon,
                                  TextView tvLevel) {
        // The trailing 0 means this item layout has no observed fields.
        super(bindingComponent, root, 0);
        this.levelIcon = ivIcon;
        this.levelText = tvLevel;
    }
}

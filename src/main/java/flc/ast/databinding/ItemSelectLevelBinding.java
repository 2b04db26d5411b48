/*
 * Holds one level row's icon and number text, which SelectLevelAdapter switches between open and
 * locked and fills with the level id; the 0 passed up means there are no observable fields.
 */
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

    public ItemSelectLevelBinding(DataBindingComponent bindingComponent, View root, ImageView levelIcon,
                                  TextView levelText) {
        super(bindingComponent, root, 0);
        this.levelIcon = levelIcon;
        this.levelText = levelText;
    }
}

/*
 * Holds the home screen's two buttons as final fields for HomeActivity to wire up; the 0 passed up
 * means no observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final Button endlessButton;
    @NonNull
    public final Button levelsButton;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root, Button endlessButton,
                               Button levelsButton) {
        super(bindingComponent, root, 0);
        this.endlessButton = endlessButton;
        this.levelsButton = levelsButton;
    }
}

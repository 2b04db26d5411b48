/*
 * Holds the fail dialog's next and retry images, which FailDialog wires to its click handler; the
 * 0 passed up tells ViewDataBinding there are no observable fields to track.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final ImageView retryButton;

    public DialogFailBinding(DataBindingComponent bindingComponent, View root,
                             ImageView nextButton, ImageView retryButton) {
        super(bindingComponent, root, 0);
        this.nextButton = nextButton;
        this.retryButton = retryButton;
    }
}

/*
 * Holds the success dialog's next, replay and home images, which SuccessDialog connects to its
 * click handler; the constructor stores them in that order after telling ViewDataBinding, through
 * the 0, that no observable fields exist.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSuccessBinding extends ViewDataBinding {

    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final ImageView replayButton;
    @NonNull
    public final ImageView homeButton;

    public DialogSuccessBinding(DataBindingComponent bindingComponent, View root, ImageView nextButton,
                                ImageView replayButton, ImageView homeButton) {
        super(bindingComponent, root, 0);
        this.nextButton = nextButton;
        this.replayButton = replayButton;
        this.homeButton = homeButton;
    }
}

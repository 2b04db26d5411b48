/*
 * Abstract binding for the login screen holding its one button; the 0 passed to ViewDataBinding
 * means there are no observable fields to track.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final Button loginButton;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Button loginButton) {
        super(bindingComponent, root, 0);
        this.loginButton = loginButton;
    }

}

/*
 * Holds the level select screen's views as final fields: the container, the previous and next page
 * buttons, the back button, the level list and the page dots. DataBinderMapperImpl casts one slot
 * to RecyclerView and another to XCircleIndicator for these, so the layout must use those view
 * types.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.XCircleIndicator;

public abstract class ActivitySelectLevelBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView ivLastPage;
    @NonNull
    public final ImageView ivNextPage;
    @NonNull
    public final ImageView ivSelectBack;
    @NonNull
    public final RecyclerView rvLevel;
    /**
     * ActivityHolder's page listener calls setCurrentPage on it, but only for page indexes below
     * SelectLevelActivity's page total.
     */
    @NonNull
    public final XCircleIndicator indicator;

    public ActivitySelectLevelBinding(DataBindingComponent bindingComponent, View root, RelativeLayout container,
                                      ImageView ivLastPage, ImageView ivNextPage, ImageView ivSelectBack,
                                      RecyclerView rvLevel, XCircleIndicator indicator) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.ivLastPage = ivLastPage;
        this.ivNextPage = ivNextPage;
        this.ivSelectBack = ivSelectBack;
        this.rvLevel = rvLevel;
        this.indicator = indicator;
    }
}

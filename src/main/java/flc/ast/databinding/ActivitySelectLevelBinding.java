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
    @NonNull
    public final XCircleIndicator indicator;

    /**
     * flRoundPage is the ad container, ivBg the previous page button, ivPlayNow the next page
     * button and ivTopLeft the back button.
     */
    public ActivitySelectLevelBinding(DataBindingComponent bindingComponent, View root, RelativeLayout flRoundPage,
                                      ImageView ivBg, ImageView ivPlayNow, ImageView ivTopLeft,
                                      RecyclerView mViewPager, XCircleIndicator xci_indicator) {
        super(bindingComponent, root, 0);
        this.container = flRoundPage;
        this.ivLastPage = ivBg;
        this.ivNextPage = ivPlayNow;
        this.ivSelectBack = ivTopLeft;
        this.rvLevel = mViewPager;
        this.indicator = xci_indicator;
    }
}

package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.finddiff.lib.DiffImgContainer;

public abstract class ActivityGameBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final DiffImgContainer diffView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView homePromptTv;
    @NonNull
    public final ImageView ivMode;
    @NonNull
    public final LinearLayout levelLayout;
    @NonNull
    public final SeekBar timeBar;
    @NonNull
    public final TextView nextTv;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvCount;

    /**
     * rlContainer is the ad container, ivItemTip the prompt button, ivSet the mode image,
     * ivShowAnswer the level row, progressGame the time bar, tvItemTip the next button and tvTip
     * the remaining count. ivAdTip, the ad prompt, is not kept: ads are not shown.
     */
    public ActivityGameBinding(DataBindingComponent bindingComponent, View root, RelativeLayout rlContainer,
                               DiffImgContainer diffView, ImageView ivAdTip, ImageView ivBack, ImageView ivItemTip,
                               ImageView ivSet, LinearLayout ivShowAnswer, SeekBar progressGame,
                               TextView tvItemTip, TextView tvLevel, TextView tvTip) {
        super(bindingComponent, root, 0);
        this.container = rlContainer;
        this.diffView = diffView;
        this.ivBack = ivBack;
        this.homePromptTv = ivItemTip;
        this.ivMode = ivSet;
        this.levelLayout = ivShowAnswer;
        this.timeBar = progressGame;
        this.nextTv = tvItemTip;
        this.tvLevel = tvLevel;
        this.tvCount = tvTip;
    }
}

/*
 * Holds ten of the app game screen's views as final fields: the picture container, the back and
 * mode buttons, the level row and label, the count text, the time bar and the next text. Code such
 * as CountDownRunnable reaches them through mDataBinding.
 */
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
    /**
     * The picture area, of the same DiffImgContainer type the library screen uses.
     */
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
    /**
     * In level mode, CountDownRunnable sets its progress to the seconds left on every tick, down
     * to 0.
     */
    @NonNull
    public final SeekBar timeBar;
    @NonNull
    public final TextView nextTv;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvCount;

    /**
     * ivAdTip, the ad prompt, is not kept: ads are not shown.
     */
    public ActivityGameBinding(DataBindingComponent bindingComponent, View root, RelativeLayout container,
                               DiffImgContainer diffView, ImageView ivAdTip, ImageView ivBack, ImageView homePromptTv,
                               ImageView ivMode, LinearLayout levelLayout, SeekBar timeBar,
                               TextView nextTv, TextView tvLevel, TextView tvCount) {
        // 0 observable fields: nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        this.container = container;
        this.diffView = diffView;
        this.ivBack = ivBack;
        this.homePromptTv = homePromptTv;
        this.ivMode = ivMode;
        this.levelLayout = levelLayout;
        this.timeBar = timeBar;
        this.nextTv = nextTv;
        this.tvLevel = tvLevel;
        this.tvCount = tvCount;
    }
}

package callback;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.valtaza.fcm.base.FcmLoginCallback;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.LoginActivity;
import flc.ast.activity.SelectLevelActivity;

/**
 * Holds an activity for the callbacks it hands out: kind 18 receives LoginActivity's login result,
 * kind 19 is SelectLevelActivity's page listener; the user terms parts only read the activity.
 */
public final class ActivityHolder implements FcmLoginCallback, PagerGridLayoutManager.PageListener {

    public final Activity activity;

    public final int kind;

    public ActivityHolder(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onLoginResult(boolean success, String message) {
        if (kind == 18) {
            LoginActivity login = (LoginActivity) activity;
            login.dismissDialog();
            if (success) {
                login.startActivity(HomeActivity.class);
                login.finish();
            } else {
                ToastUtils.showShort(message);
            }
        }
    }

    @Override
    public void onPageSizeChanged(int pageSize) {
    }

    @Override
    public void onPageSelect(int pageIndex) {
        if (kind == 19) {
            SelectLevelActivity select = (SelectLevelActivity) activity;
            // The indicator has a fixed number of dots; later pages keep the last one lit.
            if (pageIndex < SelectLevelActivity.getTotalPage(select)) {
                select.mDataBinding.indicator.setCurrentPage(pageIndex);
            }
        }
    }
}

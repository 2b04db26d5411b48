/*
 * Forces a guest login before anything else. A button click shows a non-cancelable loading dialog
 * and calls FcmModule.login with an ActivityHolder callback. If a login already exists, the same
 * path runs through a simulated click, and the back key does nothing meanwhile.
 */
package flc.ast.activity;

import callback.ActivityHolder;

import com.valtaza.fcm.base.FcmLoginType;
import com.valtaza.fcm.base.FcmModule;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityLoginBinding;

public class LoginActivity extends BaseAc<ActivityLoginBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // 游客登录，点击登录按钮
        mDataBinding.loginButton.setOnClickListener(v -> {
            showDialog(getString(R.string.logging_in));
            // Results come back through the ActivityHolder built with this activity and 18.
            FcmModule.getInstance().login(FcmLoginType.GUEST, new ActivityHolder(this, 18));
        });
        // 如果已经登陆，模拟一次按钮点击即可
        if(FcmModule.getInstance().hasLogin()){
            mDataBinding.loginButton.performClick();
        }
    }

    @Override
    public void initData() {

    }

    // 不可取消，必须要完成登录操作
    @Override
    public boolean loadingDialogCancelable() {
        return false;
    }

    // 禁用返回键，必须要完成登录操作
    @Override
    public void onBackPressed() {
    }


}

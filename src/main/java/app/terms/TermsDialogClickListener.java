/*
 * Handles the terms dialog buttons: action 0 exits the whole app, while any other action tells the
 * holder's activity that the user agreed.
 */
package app.terms;

import android.content.DialogInterface;

import com.blankj.utilcode.util.AppUtils;

import callback.ActivityHolder;
import stark.common.core.base.BaseActivityWithTerms;

/**
 * 用户服务条款对话框的"同意"与"退出App"按钮点击事件
 */
public final class TermsDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Fixed per listener at construction; the button index passed to onClick is ignored.
     */
    public final int action;

    public final ActivityHolder holder;

    public TermsDialogClickListener(ActivityHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Action 0 exits the app, and any other value counts as agreement.
        switch (action) {
            case 0:
                AppUtils.exitApp();
                break;
            default:
                ((BaseActivityWithTerms) holder.activity).onUserTermsAgree();
                break;
        }
    }

}

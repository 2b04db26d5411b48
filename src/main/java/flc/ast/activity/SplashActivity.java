package flc.ast.activity;

import android.content.Intent;

import stark.common.core.base.BaseActivityWithTerms;

/**
 * The launcher: once the user terms are agreed, it goes on to the login gate.
 */
public class SplashActivity extends BaseActivityWithTerms {

    @Override
    public void onUserTermsAgree() {
        super.onUserTermsAgree();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}

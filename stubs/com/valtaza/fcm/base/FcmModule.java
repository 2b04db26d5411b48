// Stand-in for the maker's sign-in service (com.valtaza.fcm.base): sign-in is not rebuilt; a guest
// login is recorded on this device and answered as a success.
package com.valtaza.fcm.base;

import com.blankj.utilcode.util.SPUtils;

public class FcmModule {

    private static final String KEY_LOGIN_TYPE = "key_login_type";
    private static final FcmModule sInstance = new FcmModule();

    public static FcmModule getInstance() {
        return sInstance;
    }

    public void login(FcmLoginType type, FcmLoginCallback callback) {
        SPUtils.getInstance().put(KEY_LOGIN_TYPE, type.name());
        callback.onLoginResult(true, null);
    }

    public boolean hasLogin() {
        return SPUtils.getInstance().contains(KEY_LOGIN_TYPE);
    }
}

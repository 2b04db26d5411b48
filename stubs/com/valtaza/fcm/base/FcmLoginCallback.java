// Stand-in for the maker's sign-in service (com.valtaza.fcm.base): the result of a login.
package com.valtaza.fcm.base;

public interface FcmLoginCallback {

    void onLoginResult(boolean success, String message);
}

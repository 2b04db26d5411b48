// Stand-in for the maker's sign-in service (com.valtaza.fcm.base): the kinds of login.
package com.valtaza.fcm.base;

public enum FcmLoginType {
    GUEST
}

// Stand-in for the maker's sign-in module (com.valtaza.fcm.base): the abstract base of its login
// tip dialog binding; nothing in the app inflates it.
package com.valtaza.fcm.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class DialogBaseLoginTipBinding extends ViewDataBinding {

    public final StkTextView tvCancel;
    public final StkTextView tvLogin;
    public final LinearLayout divider;
    public final StkLinearLayout llRoot;

    protected DialogBaseLoginTipBinding(DataBindingComponent bindingComponent, View root, StkTextView tvCancel,
                                        StkTextView tvLogin, LinearLayout divider, StkLinearLayout llRoot) {
        super(bindingComponent, root, 0);
        this.tvCancel = tvCancel;
        this.tvLogin = tvLogin;
        this.divider = divider;
        this.llRoot = llRoot;
    }
}

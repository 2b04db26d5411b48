/*
 * Makes a tappable span that opens the bundled privacy page for kind 0 and the terms page
 * otherwise, drawn without underline.
 */
package app.terms;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import callback.ActivityHolder;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.core.base.BaseActivityWithTerms;

/**
 * 条款点击 span
 */
public final class PolicyLinkSpan extends ClickableSpan {

    /**
     * Chooses the page: 0 opens privacy, every other value opens terms.
     */
    public final int kind;

    public final ActivityHolder holder;

    public PolicyLinkSpan(ActivityHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The holder's activity must be a BaseActivityWithTerms, or this cast throws
                // ClassCastException.
                BaseWebviewActivity.openAssetPrivacy((BaseActivityWithTerms) holder.activity);
                break;
            default:
                BaseWebviewActivity.openAssetTerms((BaseActivityWithTerms) holder.activity);
                break;
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the default link color is not applied either.
        switch (kind) {
            case 0:
                // 去掉下划线
                ds.setUnderlineText(false);
                break;
            default:
                // 去掉下划线
                ds.setUnderlineText(false);
                break;
        }
    }
}

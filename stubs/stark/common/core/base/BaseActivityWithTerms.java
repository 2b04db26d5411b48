// Stand-in for the maker's framework (stark.common.core): on the first start it shows the user
// terms dialog (privacy and terms links, agree, exit); agreement is stored, and later starts go
// straight to onUserTermsAgree().
package stark.common.core.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import app.terms.ExitDialogStyle;
import app.terms.PolicyLinkSpan;
import app.terms.TermsDialogClickListener;
import callback.ActivityHolder;

public class BaseActivityWithTerms extends Activity {

    private static final String KEY_TERMS_AGREED = "key_terms_agreed";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUtils.getInstance().getBoolean(KEY_TERMS_AGREED)) {
            onUserTermsAgree();
        } else {
            showTermsDialog();
        }
    }

    private void showTermsDialog() {
        ActivityHolder holder = new ActivityHolder(this, 0);
        SpannableStringBuilder message = new SpannableStringBuilder("Please read and agree to our ");
        appendLink(message, "Privacy Policy", new PolicyLinkSpan(holder, 0));
        message.append(" and ");
        appendLink(message, "Terms of Use", new PolicyLinkSpan(holder, 1));
        message.append(" before you play.");
        ExitDialogStyle exitStyle = new ExitDialogStyle();
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("User terms").setMessage(message)
                .setPositiveButton("Agree", new TermsDialogClickListener(holder, 1))
                .setNegativeButton(exitStyle.exitText, new TermsDialogClickListener(holder, 0))
                .setCancelable(false).show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(exitStyle.textColor);
    }

    private static void appendLink(SpannableStringBuilder message, String text, PolicyLinkSpan span) {
        int start = message.length();
        message.append(text);
        message.setSpan(span, start, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void onUserTermsAgree() {
        SPUtils.getInstance().put(KEY_TERMS_AGREED, true);
    }
}

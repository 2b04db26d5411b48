// Stand-in for the maker's framework (stark.common.basic): a confirm dialog that cannot be
// cancelled; its one button runs the callback.
package stark.common.basic.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class DialogUtil {

    public static void asConfirmNotCancel(Activity activity, String title, String message, String confirmText,
                                          DialogInterface.OnClickListener callback) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(confirmText, callback).setCancelable(false).show();
    }
}

/*
 * Dialog with next and retry buttons; each click dismisses it, then acts on the game activity held
 * by the listener. Next advances GameActivity.currentLevels, may unlock a level, and finishes the
 * activity; retry passes the activity to GameActivity.retryLevel. With no listener set, a click
 * only closes the dialog, and both branches cast the listener to GameDialogListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.R;
import flc.ast.activity.GameActivity;
import flc.ast.databinding.DialogFailBinding;

import stark.common.basic.base.BaseSmartDialog;

import callback.GameDialogListener;

import listener.FailListener;

import level.LevelManager;

public class FailDialog extends BaseSmartDialog<DialogFailBinding> implements View.OnClickListener {

    private FailListener listener;

    public FailDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fail;
    }

    @Override
    public void initView(View view) {
        // Both buttons share this dialog's onClick, which tells them apart by view id.
        mDataBinding.nextButton.setOnClickListener(this);
        mDataBinding.retryButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The cases match the two entries in the fail dialog binding's table.
        switch (v.getId()) {
            case R.id.failNextButton:
                dismiss();
                if (listener != null) {
                    // The listener is the game screen's callback that holds its activity
                    GameDialogListener gameListener = (GameDialogListener) listener;
                    GameActivity.currentLevels++;
                    int curLevel = SPUtils.getInstance("diffLevel").getInt("key_cur_level", -1);
                    // With key_cur_level stored as 5, a count of 4 becomes 5 and unlocks; with
                    // nothing stored, the default -1 lets any non-negative count unlock.
                    if (GameActivity.currentLevels >= curLevel) {
                        LevelManager.getInstance().unlockNextLevel();
                    }
                    gameListener.activity.finish();
                }
                break;
            case R.id.failRetryButton:
                dismiss();
                if (listener != null) {
                    GameActivity.retryLevel(((GameDialogListener) listener).activity);
                }

                break;
        }
    }


    public void setListener(FailListener listener) {
        this.listener = listener;
    }
}

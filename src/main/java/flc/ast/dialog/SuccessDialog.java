/*
 * Dialog with home, next and replay buttons; each click dismisses it and, when a listener is set,
 * acts on the game activity that the GameDialogListener holds. Home finishes that activity, first
 * advancing the level count for gameType 2; next starts a random level for gameType 1 or the
 * following one for gameType 2; replay calls GameActivity.retryLevel.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.R;
import flc.ast.activity.GameActivity;
import flc.ast.databinding.DialogSuccessBinding;

import stark.common.basic.base.BaseSmartDialog;

import callback.GameDialogListener;

import listener.DialogListener;

import level.LevelManager;

public class SuccessDialog extends BaseSmartDialog<DialogSuccessBinding> implements View.OnClickListener {

    private DialogListener listener;

    public SuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_success;
    }

    @Override
    public void initView(View view) {
        // All three buttons route to onClick below, which matches them by the ids in the success
        // binding's table.
        mDataBinding.replayButton.setOnClickListener(this);
        mDataBinding.homeButton.setOnClickListener(this);
        mDataBinding.nextButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.successHomeButton:
                dismiss();
                if (listener != null) {
                    // The listener is the game screen's callback that holds its activity
                    GameDialogListener gameListener = (GameDialogListener) listener;
                    // Only gameType 2 counts the level as passed: currentLevels 3 becomes 4, which
                    // unlocks the next level when key_cur_level holds 4 but not when it holds 6.
                    if (GameActivity.gameType == 2) {
                        GameActivity.currentLevels++;
                        int curLevel = SPUtils.getInstance("diffLevel").getInt("key_cur_level", -1);
                        if (GameActivity.currentLevels >= curLevel) {
                            LevelManager.getInstance().unlockNextLevel();
                        }
                    }
                    gameListener.activity.finish();
                }
                break;
            case R.id.successNextButton:
                dismiss();
                if (listener != null) {
                    GameActivity activity = ((GameDialogListener) listener).activity;
                    // Any other gameType leaves only the dismissal.
                    if (GameActivity.gameType == 1) {
                        GameActivity.playRandomLevel(activity);
                    } else if (GameActivity.gameType == 2) {
                        GameActivity.playNextLevel(activity);
                    }
                }
                break;
            case R.id.successReplayButton:
                dismiss();
                if (listener != null) {
                    // Replay needs no gameType check; the same activity is passed to retryLevel.
                    GameActivity.retryLevel(((GameDialogListener) listener).activity);
                }

                break;
        }
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }
}

/*
 * Each run shows the time left before testing it, so 0 is displayed on the final tick. Above 0, it
 * counts down by one and posts itself again on the screen's handler a second later. Example: from
 * 150, there are 151 runs over 150 seconds, showing 150 down to 0, and the last run fails the
 * level.
 */
package task;

import android.app.Activity;

import com.valtaza.finddiff.lib.DiffGameActivity;

import flc.ast.activity.GameActivity;

/**
 * One second of a level's countdown: kind 5 for DiffGameActivity, kind 15 for GameActivity's level
 * mode. At 0 it plays the fail sound and shows the fail dialog, else it posts itself again.
 */
public final class CountDownRunnable implements Runnable {

    private static final long TICK = 1000;

    public final Activity activity;

    public final int kind;

    public CountDownRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind but 5 is taken as GameActivity; a different activity there throws
        // ClassCastException.
        switch (kind) {
            case 5:
                DiffGameActivity diffGame = (DiffGameActivity) activity;
                diffGame.mDataBinding.textView.setText(String.valueOf(diffGame.mCountDownTime));
                if (diffGame.mCountDownTime <= 0) {
                    diffGame.mSoundManager.playFail();
                    diffGame.showFailDialog();
                } else {
                    diffGame.mCountDownTime--;
                    diffGame.mHandler.postDelayed(this, TICK);
                }
                break;
            default:
                GameActivity game = (GameActivity) activity;
                int time = GameActivity.getCountDownTime(game);
                // The bar shows the value before the decrement, as the text does on the other
                // branch.
                game.mDataBinding.timeBar.setProgress(time);
                if (time <= 0) {
                    GameActivity.getSoundManager(game).playFail();
                    GameActivity.showFail(game);
                } else {
                    // GameActivity's count, sound manager and handler are reached through its
                    // static accessors, each of which is given the activity.
                    GameActivity.setCountDownTime(game, time - 1);
                    GameActivity.getHandler(game).postDelayed(this, TICK);
                }
                break;
        }
    }
}

package callback;

import flc.ast.activity.GameActivity;

import listener.DialogListener;
import listener.FailListener;

/**
 * The game screen's listener for its success and fail dialogs; the dialogs reach the screen
 * through activity.
 */
public final class GameDialogListener implements FailListener, DialogListener {

    public final GameActivity activity;

    public GameDialogListener(GameActivity activity) {
        this.activity = activity;
    }
}

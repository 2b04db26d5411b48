package com.valtaza.finddiff.lib;

import android.content.DialogInterface;

/**
 * DiffGameActivity's confirm button: kind 0, after a win, goes to the next level; kind 1, after
 * the time ran out, retries.
 */
public final class ConfirmCallback implements DialogInterface.OnClickListener {

    public final DiffGameActivity activity;

    public final int kind;

    public ConfirmCallback(DiffGameActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                activity.nextLevel();
                break;
            default:
                activity.retryAgain();
                break;
        }
    }
}

/*
 * Singleton that plays four game sounds through the base class's sound pool, loading each clip on
 * its first request. A sound id of 0 means not yet loaded. The first play of each sound passes a
 * 500 ms delay to playSound; later plays pass 0. release drops the singleton, so the next
 * getInstance builds a fresh one with all ids back at 0.
 */
package com.valtaza.finddiff.lib;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;

import stark.common.basic.sound.BaseSoundManager;

@Keep
public class DiffSoundManager extends BaseSoundManager {

    private int mFinishSoundId = 0;
    private int mWrongSoundId = 0;
    private int mRightSoundId = 0;
    private int mFailSoundId = 0;

    private static DiffSoundManager sInstance;

    private DiffSoundManager() {
    }

    public static synchronized DiffSoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new DiffSoundManager();
        }
        return sInstance;
    }

    public void playFail() {
        // Called before mSoundPool is used for loading; the other play methods follow the same
        // order.
        initSoundPool();
        long delay = 0;
        // Only the first call loads the clip and uses the delay; the stored id lets later calls
        // skip loading.
        if (mFailSoundId == 0) {
            delay = 500;
            mFailSoundId = mSoundPool.load(Utils.getApp(), R.raw.df_fail, 1);
        }
        playSound(mFailSoundId, delay);
    }

    public void playRight() {
        initSoundPool();
        long delay = 0;
        if (mRightSoundId == 0) {
            delay = 500;
            mRightSoundId = mSoundPool.load(Utils.getApp(), R.raw.df_right, 1);
        }
        playSound(mRightSoundId, delay);
    }

    public void playSuccess() {
        initSoundPool();
        long delay = 0;
        if (mFinishSoundId == 0) {
            delay = 500;
            mFinishSoundId = mSoundPool.load(Utils.getApp(), R.raw.df_success, 1);
        }
        playSound(mFinishSoundId, delay);
    }

    public void playWrong() {
        initSoundPool();
        long delay = 0;
        if (mWrongSoundId == 0) {
            delay = 500;
            mWrongSoundId = mSoundPool.load(Utils.getApp(), R.raw.df_wrong, 1);
        }
        playSound(mWrongSoundId, delay);
    }

    @Override
    public void release() {
        super.release();
        sInstance = null;
    }

}

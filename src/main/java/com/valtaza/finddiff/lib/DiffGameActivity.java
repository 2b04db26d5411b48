/*
 * Runs a find-the-difference round. initView wires the back and prompt buttons, makes this
 * activity the image container's listener, and sets up a horizontal list with one marker per
 * difference. updateContent is shared by start, retry and next level: it shows the level number,
 * passes the image to the container, resets every marker to false, sets the countdown back to 150
 * and restarts the countdown task on the main-thread handler. Container callbacks play sounds and
 * fill markers. Finding the last difference stops the countdown and opens the success dialog,
 * which uses ConfirmCallback code 0; the time-up dialog uses code 1.
 */
package com.valtaza.finddiff.lib;

import task.CountDownRunnable;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtaza.finddiff.lib.databinding.ActivityDfGameBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.StatusBarUtils;

public class DiffGameActivity extends BaseNoModelActivity<ActivityDfGameBinding>
        implements DiffGameListener {

    /**
     * Countdown start value, restored by every updateContent.
     */
    private final static int INIT_TIME = 150;

    private DiffAdapter mDiffItemAdapter;

    /**
     * This field and the two below are public, so code in any package, including
     * task.CountDownRunnable, can read and change them.
     */
    public DiffSoundManager mSoundManager = DiffSoundManager.getInstance();

    public int mCountDownTime = INIT_TIME;

    /**
     * Bound to the main looper, so the posted countdown task runs on the UI thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    // 任务：倒计时
    private Runnable taskCountDown = new CountDownRunnable(this, 5);

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarVisibility(this, false);
        return R.layout.activity_df_game;
    }

    @Override
    public void initView() {
        // Routed through the static helper to onBackButtonClick, which just calls onBackPressed.
        mDataBinding.ivBack.setOnClickListener(v -> handleBackClick(DiffGameActivity.this, v));
        mDataBinding.tvPrompt.setOnClickListener(this);

        mDataBinding.imgContainer.setListener(this);
        DiffImage levelDiffImage = DiffLevelManager.getInstance().getCurLevelDiffImage();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvDiffItem.setLayoutManager(linearLayoutManager);
        mDiffItemAdapter = new DiffAdapter(1);
        mDiffItemAdapter.addItemProvider(new RightMarkProvider());
        mDataBinding.rvDiffItem.setAdapter(mDiffItemAdapter);

        updateContent(levelDiffImage);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Compared by identity; clicks from any other view are ignored.
        if (mDataBinding.tvPrompt == v) {// 提示
            clickPrompt();
        }
    }

    /**
     * 点击提示
     */
    private void clickPrompt() {
        mDataBinding.imgContainer.prompt();
    }

    public static void handleBackClick(DiffGameActivity context, View v) {
        context.onBackButtonClick(v);
    }

    private void onBackButtonClick(View v) {
        onBackPressed();
    }

    /**
     * 显示成功对话框
     */
    private void showSuccessDialog() {
        // Not cancelable and without a title, so the player must confirm to leave it.
        DialogUtil.asConfirmNotCancel(this, "", getString(R.string.df_all_found),
                getString(R.string.df_next_level), new ConfirmCallback(this, 0));
    }

    /**
     * 再试一次
     */
    final void retryAgain() {
        DiffImage levelDiffImage = DiffLevelManager.getInstance().getCurLevelDiffImage();
        updateContent(levelDiffImage);
    }

    /**
     * 进入下一关
     */
    final void nextLevel() {
        DiffImage levelDiffImage = DiffLevelManager.getInstance().getNextLevelDiffImage();
        // A null next level means the list is exhausted; resetLevel restarts the cycle and the
        // current level is loaded again.
        if (levelDiffImage == null) {// 所有关卡没有了，则重置关卡循环
            DiffLevelManager.getInstance().resetLevel();
            levelDiffImage = DiffLevelManager.getInstance().getCurLevelDiffImage();
        }
        updateContent(levelDiffImage);
    }

    /**
     * 更新内容
     */
    private void updateContent(DiffImage diffImage) {
        mDataBinding.tvLevel.setText(
                getString(R.string.df_level_num, DiffLevelManager.getInstance().getCurLevel() + 1));
        mDataBinding.imgContainer.setDiffImage(diffImage);
        mDiffItemAdapter.setNewInstance(getAdapterData(diffImage));

        // 重置倒计时
        mCountDownTime = INIT_TIME;
        // Without the removal, a retry during a running countdown would queue a second task and
        // the time would drop twice as fast.
        mHandler.removeCallbacks(taskCountDown);
        mHandler.post(taskCountDown);
    }

    private List<Boolean> getAdapterData(DiffImage diffImage) {
        if (diffImage == null) {
            // A null image gives no marker data.
            return null;
        }
        List<Boolean> datas = new ArrayList<>();
        for (int i = 0; i < diffImage.diffPoints.size(); i++) {
            datas.add(false);
        }
        return datas;
    }

    public final void showFailDialog() {
        DialogUtil.asConfirmNotCancel(this, "", getString(R.string.df_time_up),
                getString(R.string.df_try_again), new ConfirmCallback(this, 1));
    }

    @Override
    public void onTouchSame() {
        mSoundManager.playWrong();
    }

    @Override
    public void onFindOneDiff(DiffRect diffRect, boolean isDiffFinished) {
        // Markers fill left to right whichever difference was found: [true, false, false] becomes
        // [true, true, false], and only index 1 is redrawn.
        List<Boolean> data = mDiffItemAdapter.getData();
        if (data != null && data.size() != 0) {
            for (int i = 0; i < data.size(); i++) {
                if (!data.get(i)) {
                    data.set(i, true);
                    mDiffItemAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }


        // The container passes true only when no differences remain, which also cancels the
        // countdown.
        if (isDiffFinished) {
            mSoundManager.playSuccess();
            mHandler.removeCallbacks(taskCountDown);
            showSuccessDialog();
        } else {
            mSoundManager.playRight();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared sound manager is released and the countdown is cancelled, so no task runs
        // after the activity is gone.
        if (mSoundManager != null) {
            mSoundManager.release();
        }
        mHandler.removeCallbacks(taskCountDown);
    }
}

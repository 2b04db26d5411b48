/*
 * Runs a spot-the-difference round in one of two modes chosen by the static gameType: 1 shows
 * random puzzles with a next button, 2 plays numbered levels against a countdown. Every load path
 * picks a DiffImage from DiffDataProvider and passes it to updateContent. That method fills the
 * view, resets the remaining count and, in level mode, restarts the countdown runnable on the
 * main-thread handler. The diff view reports taps back through DiffGameListener, and finding the
 * last difference opens the success dialog. initData reads gameType and currentLevels, so callers
 * must set both before starting the activity.
 */
package flc.ast.activity;

import task.CountDownRunnable;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.finddiff.lib.DiffDataProvider;
import com.valtaza.finddiff.lib.DiffGameListener;
import com.valtaza.finddiff.lib.DiffImage;
import com.valtaza.finddiff.lib.DiffRect;
import com.valtaza.finddiff.lib.DiffSoundManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityGameBinding;
import flc.ast.dialog.FailDialog;
import flc.ast.dialog.SuccessDialog;

import java.util.List;
import java.util.Random;

import callback.GameDialogListener;

import level.LevelManager;

public class GameActivity extends BaseAc<ActivityGameBinding> implements DiffGameListener {

    //启动游戏的游戏类型,1无限模式，2关卡模式
    public static int gameType;
    //当前关卡
    public static int currentLevels;
    //当前关剩余差异点
    private int currentCount;
    //游戏音效
    private DiffSoundManager mSoundManager;

    /**
     * Bound to the main looper so the countdown runnable runs on the UI thread and can touch
     * views.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Starting countdown value; it is also the time bar's maximum, so a full bar means a fresh
     * level.
     */
    private static final int INIT_TIME = 150;
    private int mCountDownTime = INIT_TIME;
    /**
     * Holds this activity; updateContent posts it and the success path and onDestroy remove it.
     */
    private Runnable taskCountDown = new CountDownRunnable(this, 15);

    //供倒计时任务和弹窗回调访问私有成员
    public static int getCountDownTime(GameActivity activity) {
        return activity.mCountDownTime;
    }

    public static Handler getHandler(GameActivity activity) {
        return activity.mHandler;
    }

    public static DiffSoundManager getSoundManager(GameActivity activity) {
        return activity.mSoundManager;
    }

    public static void setCountDownTime(GameActivity activity, int countDownTime) {
        activity.mCountDownTime = countDownTime;
    }

    public static void playRandomLevel(GameActivity activity) {
        activity.getRandomLevels();
    }

    public static void playNextLevel(GameActivity activity) {
        activity.nextLevel();
    }

    public static void retryLevel(GameActivity activity) {
        activity.retryAgain();
    }

    public static void showFail(GameActivity activity) {
        activity.showFailDialog();
    }

    //获取无限模式下，随机关卡数值
    private void getRandomLevels() {
        LevelManager levelManager = LevelManager.getInstance();
        List<DiffImage> diffImages = DiffDataProvider.getDiffImages();
        DiffImage diffImage = null;
        if (diffImages != null && diffImages.size() != 0) {
            // nextInt(size) returns 0 to size-1; with 30 images any index from 0 to 29 can come
            // up.
            levelManager.randomIndex = new Random().nextInt(diffImages.size());
            if (levelManager.randomIndex < diffImages.size()) {
                diffImage = diffImages.get(levelManager.randomIndex);
            }
        }
        //得到随机游戏关卡值
        currentLevels = LevelManager.getInstance().randomIndex;
        updateContent(diffImage);
    }

    //获取关卡数值
    private void getCurrentLevels() {
        LevelManager levelManager = LevelManager.getInstance();
        List<DiffImage> diffImages = DiffDataProvider.getDiffImages();
        DiffImage diffImage = null;
        // An index past the end of the list leaves diffImage null instead of throwing.
        if (diffImages != null && diffImages.size() != 0 && currentLevels < diffImages.size()) {
            levelManager.currentIndex = currentLevels;
            diffImage = diffImages.get(currentLevels);
        }
        updateContent(diffImage);
    }

    //关卡模式通关后，下一关
    private void nextLevel() {
        currentLevels++;
        // Saved progress from the "diffLevel" prefs, with -1 when nothing has been saved yet.
        int curLevel = SPUtils.getInstance("diffLevel").getInt("key_cur_level", -1);
        DiffImage diffImage = null;
        // Example: with saved progress 3 and currentLevels going from 2 to 3, this branch asks
        // LevelManager for the next image. With saved progress 5 it takes the else branch and
        // loads index 3 directly, since that level is already unlocked.
        if (currentLevels >= curLevel) {
            diffImage = LevelManager.getInstance().getNextImage();
            //存储关卡数值
            if (diffImage == null) {
                // No next image: progress wraps to level 0 in memory, in the "diffLevel" prefs and
                // in currentLevels.
                LevelManager levelManager = LevelManager.getInstance();
                levelManager.currentIndex = 0;
                currentLevels = 0;
                levelManager.spUtils.put("key_cur_level", 0);
                List<DiffImage> diffImages = DiffDataProvider.getDiffImages();
                if (diffImages != null && diffImages.size() != 0 && levelManager.currentIndex < diffImages.size()) {
                    diffImage = diffImages.get(levelManager.currentIndex);
                }
            }
        } else {
            List<DiffImage> diffImages = DiffDataProvider.getDiffImages();
            if (diffImages != null && diffImages.size() != 0 && currentLevels < diffImages.size()) {
                LevelManager.getInstance().currentIndex = currentLevels;
                diffImage = diffImages.get(currentLevels);
            }
        }
        // Still null only when no image could be found on either path.
        if (diffImage == null) {
            ToastUtils.showShort(R.string.no_level_left);
        }
        updateContent(diffImage);
    }

    //关卡模式失败后，重新玩
    private void retryAgain() {
        LevelManager levelManager = LevelManager.getInstance();
        List<DiffImage> diffImages = DiffDataProvider.getDiffImages();
        DiffImage diffImage = null;
        if (diffImages != null && diffImages.size() != 0 && currentLevels < diffImages.size()) {
            levelManager.currentIndex = currentLevels;
            diffImage = diffImages.get(currentLevels);
        }
        updateContent(diffImage);
    }

    //游戏胜利弹窗
    private void showSuccessDialog() {
        SuccessDialog successDialog = new SuccessDialog(mContext);
        successDialog.setListener(new GameDialogListener(this));
        successDialog.show();
    }

    //游戏失败弹窗
    private void showFailDialog() {
        FailDialog failDialog = new FailDialog(mContext);
        failDialog.setListener(new GameDialogListener(this));
        failDialog.show();
    }

    //刷新关卡信息的ui
    private void updateContent(DiffImage diffImage) {
        // Each load replaces the whole puzzle, and the remaining count restarts at that image's
        // number of difference points.
        mDataBinding.diffView.setDiffImage(diffImage);
        currentCount = diffImage.diffPoints.size();
        mDataBinding.tvCount.setText(getString(R.string.diff_left, currentCount));
        if (gameType == 2) {
            //第几关
            mDataBinding.tvLevel.setText(getString(R.string.level_num, LevelManager.getInstance().currentIndex + 1));
            //倒计时
            mCountDownTime = INIT_TIME;
            mDataBinding.timeBar.setMax(INIT_TIME);
            // Removing before posting keeps only one countdown chain running when a level is
            // reloaded or retried.
            mHandler.removeCallbacks(taskCountDown);
            mHandler.post(taskCountDown);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_game;
    }

    @Override
    public void initView() {
        // BaseAc helper, called with the root container.
        getStartEvent5(mDataBinding.container);
        mSoundManager = DiffSoundManager.getInstance();
        mDataBinding.homePromptTv.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.nextTv.setOnClickListener(this);
        mDataBinding.diffView.setListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // nextTv is visible only in endless mode, so a random puzzle here matches gameType 1.
        switch (v.getId()) {
            case R.id.homePromptTv:
                mDataBinding.diffView.prompt();
                break;
            case R.id.nextTv:
                getRandomLevels();
                break;
                default:
                    break;

        }
    }

    @Override
    public void onClick(View v) {
        // Back closes the game here; every other click goes to BaseAc's handler.
        if (v.getId() == R.id.ivBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void initData() {
        // Any value other than 1 or 2 loads no puzzle.
        switch (gameType) {
            case 1:
                mDataBinding.ivMode.setImageResource(R.drawable.mode_endless);
                mDataBinding.levelLayout.setVisibility(View.GONE);
                mDataBinding.nextTv.setVisibility(View.VISIBLE);
                getRandomLevels();
                break;
            case 2:
                mDataBinding.ivMode.setImageResource(R.drawable.mode_level);
                mDataBinding.levelLayout.setVisibility(View.VISIBLE);
                mDataBinding.nextTv.setVisibility(View.GONE);
                // Disabled so the time bar only shows the countdown.
                mDataBinding.timeBar.setEnabled(false);
                getCurrentLevels();
                break;
                default:
                    break;
        }

    }

    @Override
    public void onTouchSame() {
        //点了相同的位置
        mSoundManager.playWrong();
    }

    @Override
    public void onFindOneDiff(DiffRect diffRect,boolean finishedAllLevel) {
        //找到一个不同的位置
        --currentCount;
        mDataBinding.tvCount.setText(getString(R.string.diff_left, currentCount));
        if (finishedAllLevel) {
            //通关
            mSoundManager.playSuccess();
            if (gameType == 2) {
                // Stops the countdown before the success dialog so time can no longer run down
                // after a win.
                mHandler.removeCallbacks(taskCountDown);
            }
            showSuccessDialog();
        } else {
            mSoundManager.playRight();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSoundManager != null) {
            mSoundManager.release();
        }
        // Drops any pending countdown post so it cannot run after the activity is gone.
        mHandler.removeCallbacks(taskCountDown);
    }
}

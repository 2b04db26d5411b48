/*
 * Shows the level grid five by five per page. Tapping an unlocked level sets GameActivity's static
 * mode and level, starts it, and closes this screen. Saved progress from the "diffLevel" prefs
 * decides which positions are unlocked, both in the adapter and in the click check. Paging buttons
 * and the page indicator work through the PagerGridLayoutManager. ActivityHolder receives its page
 * callback and reads totalPage through getTotalPage.
 */
package flc.ast.activity;

import callback.ActivityHolder;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.valtaza.finddiff.lib.DiffDataProvider;
import com.valtaza.finddiff.lib.DiffImage;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelectLevelAdapter;
import flc.ast.databinding.ActivitySelectLevelBinding;

import java.util.List;

public class SelectLevelActivity extends BaseAc<ActivitySelectLevelBinding> {

    private SelectLevelAdapter mSelectLevelAdapter;
    //当前最新关卡
    private int currentLevel;
    private int totalPage;
    private PagerGridLayoutManager mLayoutManager;

    //供页码回调访问总页数
    public static int getTotalPage(SelectLevelActivity activity) {
        return activity.totalPage;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_level;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.container);
        // Fixed at 4 pages; at 25 levels per page that covers 100 positions, whatever the list
        // size.
        totalPage = 4;
        mDataBinding.ivSelectBack.setOnClickListener(this);
        mDataBinding.ivLastPage.setOnClickListener(this);
        mDataBinding.ivNextPage.setOnClickListener(this);
        mSelectLevelAdapter = new SelectLevelAdapter();
        //每页5x5，共25个
        PagerGridLayoutManager manager = new PagerGridLayoutManager();
        manager.offsetX = 0;
        manager.offsetY = 0;
        manager.itemWidth = 0;
        manager.itemHeight = 0;
        manager.pageWidth = 0;
        manager.pageHeight = 0;
        manager.o = true;
        manager.q = true;
        manager.lastPageCount = -1;
        manager.lastPageIndex = -1;
        manager.pageListener = null;
        manager.itemFrames = new SparseArray<>();
        // orientation 1 with rows and columns of 5 gives onePageSize 25, matching the comment
        // above.
        manager.orientation = 1;
        manager.rows = 5;
        manager.columns = 5;
        manager.onePageSize = 25;
        mLayoutManager = manager;
        mDataBinding.rvLevel.setLayoutManager(mLayoutManager);
        mDataBinding.rvLevel.setAdapter(mSelectLevelAdapter);
        // Snaps scrolling to whole pages so getCurrentPage lines up with the indicator.
        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        pageSnapHelper.attachToRecyclerView(mDataBinding.rvLevel);
        mSelectLevelAdapter.setOnItemClickListener(this);

        mDataBinding.indicator.setCurrentPage(0);
        mDataBinding.indicator.totalPage = totalPage;
        mDataBinding.indicator.invalidate();
        //页码回调
        mLayoutManager.pageListener = new ActivityHolder(this, 19);
    }




    @Override
    public void initData() {
        List<DiffImage> currentImages = DiffDataProvider.getDiffImages();
        // The default here is 0, so on a fresh install position 0 is unlocked.
        currentLevel = SPUtils.getInstance("diffLevel").getInt("key_cur_level", 0);
        //要加上当前值
        mSelectLevelAdapter.maxUnlockedPosition = currentLevel;
        mSelectLevelAdapter.setList(currentImages);
    }

    @Override
    public void onClick(View v) {
        // These three branches match the three views given this listener in initView.
        if (v.getId() == R.id.ivSelectBack){
            finish();
        }else if (v.getId() == R.id.ivNextPage){
            // The page index comes from the layout manager, so the buttons stay in step with
            // swipes.
            mLayoutManager.scrollToPage(mLayoutManager.getCurrentPage() + 1);
        }else if (v.getId() == R.id.ivLastPage){
            mLayoutManager.scrollToPage(mLayoutManager.getCurrentPage() - 1);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Example: with saved progress 3, positions 0 to 3 start a game and position 4 shows the
        // locked toast.
        if (position > currentLevel) {
            ToastUtils.showShort(R.string.level_locked_tip);
        } else {
            // These statics are what GameActivity.initData reads, so they must be set before the
            // activity starts.
            GameActivity.currentLevels = position;
            GameActivity.gameType = 2;
            startActivity(GameActivity.class);
            // Finishing here means leaving the game does not return to this screen.
            finish();
        }
    }
}

// Stand-in for com.gcssloop.widget's pager grid snap helper (not served by a registry): a fling
// turns one page, and a scroll settles on the nearest page.
package com.gcssloop.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class PagerGridSnapHelper extends RecyclerView.OnFlingListener {

    private RecyclerView mRecyclerView;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setOnFlingListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    PagerGridLayoutManager manager = (PagerGridLayoutManager) view.getLayoutManager();
                    manager.scrollToPage(manager.getCurrentPage());
                }
            }
        });
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) mRecyclerView.getLayoutManager();
        manager.scrollToPage(manager.getCurrentPage() + (velocityX > 0 ? 1 : -1));
        return true;
    }
}

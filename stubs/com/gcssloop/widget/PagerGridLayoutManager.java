// Stand-in for com.gcssloop.widget's pager grid (not served by a registry), with the members that
// SelectLevelActivity uses: rows x columns a page, onePageSize items a page, pages side by side,
// page changes reported to pageListener.
package com.gcssloop.widget;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager {

    /** Orientation; 1 lays pages out side by side. */
    public int orientation;
    /** Scroll offsets in pixels. */
    public int offsetX;
    public int offsetY;
    /** Rows, columns and items of a page. */
    public int rows;
    public int columns;
    /**
     * Set directly here; the library's manager derives it as rows times columns and takes rows,
     * columns and orientation in its constructor.
     */
    public int onePageSize;
    /** Item frames by position, measured from the first page's left edge. */
    public SparseArray<Rect> itemFrames;
    /** Item width and height, page width and height. */
    public int itemWidth;
    public int itemHeight;
    public int pageWidth;
    public int pageHeight;
    public boolean o;
    public boolean q;
    /** Last reported page count and page index. */
    public int lastPageCount;
    public int lastPageIndex;
    public PageListener pageListener;

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        // Only horizontal paging scrolls in this stub, as canScrollVertically is left at its
        // default false; the library's manager also pages vertically.
        return orientation == 1;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) {
            return;
        }
        pageWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        pageHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        itemWidth = pageWidth / columns;
        itemHeight = pageHeight / rows;
        itemFrames.clear();
        offsetX = Math.max(0, Math.min(offsetX, maxOffset()));
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int offset = Math.max(0, Math.min(offsetX + dx, maxOffset()));
        int consumed = offset - offsetX;
        offsetX = offset;
        fill(recycler);
        return consumed;
    }

    /** Current page. */
    public int getCurrentPage() {
        return pageWidth == 0 ? 0 : Math.round((float) offsetX / pageWidth);
    }

    /** Scrolls to a page; pages outside the items are ignored. */
    public void scrollToPage(int page) {
        if (page >= 0 && page < pageCount()) {
            offsetX = page * pageWidth;
            requestLayout();
        }
    }

    private int pageCount() {
        return (getItemCount() + onePageSize - 1) / onePageSize;
    }

    private int maxOffset() {
        return Math.max(0, pageCount() - 1) * pageWidth;
    }

    private Rect frame(int position) {
        Rect frame = itemFrames.get(position);
        if (frame == null) {
            int index = position % onePageSize;
            int left = position / onePageSize * pageWidth + index % columns * itemWidth;
            int top = index / columns * itemHeight;
            frame = new Rect(left, top, left + itemWidth, top + itemHeight);
            itemFrames.put(position, frame);
        }
        return frame;
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        for (int position = 0; position < getItemCount(); position++) {
            Rect frame = frame(position);
            if (frame.right <= offsetX || frame.left >= offsetX + pageWidth) {
                continue;
            }
            View child = recycler.getViewForPosition(position);
            addView(child);
            child.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY));
            layoutDecorated(child, frame.left - offsetX + getPaddingLeft(), frame.top + getPaddingTop(),
                    frame.right - offsetX + getPaddingLeft(), frame.bottom + getPaddingTop());
        }
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            removeAndRecycleView(holder.itemView, recycler);
        }
        report();
    }

    private void report() {
        int pageCount = pageCount();
        if (pageCount != lastPageCount) {
            lastPageCount = pageCount;
            if (pageListener != null) {
                pageListener.onPageSizeChanged(pageCount);
            }
        }
        int page = getCurrentPage();
        if (page != lastPageIndex) {
            lastPageIndex = page;
            if (pageListener != null) {
                pageListener.onPageSelect(page);
            }
        }
    }
}

// Stand-in for com.gcssloop.widget's pager grid (not served by a registry), with the members that
// SelectLevelActivity uses as written: e rows x f columns a page, g items a page, pages side by
// side, page changes reported to t.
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
    public int b;
    /** Scroll offsets in pixels. */
    public int c;
    public int d;
    /** Rows, columns and items of a page. */
    public int e;
    public int f;
    public int g;
    /** Item frames by position, measured from the first page's left edge. */
    public SparseArray<Rect> h;
    /** Item width and height, page width and height. */
    public int i;
    public int j;
    public int k;
    public int l;
    public boolean o;
    public boolean q;
    /** Last reported page count and page index. */
    public int r;
    public int s;
    public PageListener t;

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
        return b == 1;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) {
            return;
        }
        k = getWidth() - getPaddingLeft() - getPaddingRight();
        l = getHeight() - getPaddingTop() - getPaddingBottom();
        i = k / f;
        j = l / e;
        h.clear();
        c = Math.max(0, Math.min(c, maxOffset()));
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int offset = Math.max(0, Math.min(c + dx, maxOffset()));
        int consumed = offset - c;
        c = offset;
        fill(recycler);
        return consumed;
    }

    /** Current page. */
    public int c() {
        return k == 0 ? 0 : Math.round((float) c / k);
    }

    /** Scrolls to a page; pages outside the items are ignored. */
    public void l(int page) {
        if (page >= 0 && page < pageCount()) {
            c = page * k;
            requestLayout();
        }
    }

    private int pageCount() {
        return (getItemCount() + g - 1) / g;
    }

    private int maxOffset() {
        return Math.max(0, pageCount() - 1) * k;
    }

    private Rect frame(int position) {
        Rect frame = h.get(position);
        if (frame == null) {
            int index = position % g;
            int left = position / g * k + index % f * i;
            int top = index / f * j;
            frame = new Rect(left, top, left + i, top + j);
            h.put(position, frame);
        }
        return frame;
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        for (int position = 0; position < getItemCount(); position++) {
            Rect frame = frame(position);
            if (frame.right <= c || frame.left >= c + k) {
                continue;
            }
            View child = recycler.getViewForPosition(position);
            addView(child);
            child.measure(View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(j, View.MeasureSpec.EXACTLY));
            layoutDecorated(child, frame.left - c + getPaddingLeft(), frame.top + getPaddingTop(),
                    frame.right - c + getPaddingLeft(), frame.bottom + getPaddingTop());
        }
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            removeAndRecycleView(holder.itemView, recycler);
        }
        report();
    }

    private void report() {
        int pageCount = pageCount();
        if (pageCount != r) {
            r = pageCount;
            if (t != null) {
                t.onPageSizeChanged(pageCount);
            }
        }
        int page = c();
        if (page != s) {
            s = page;
            if (t != null) {
                t.onPageSelect(page);
            }
        }
    }
}

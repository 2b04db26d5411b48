/*
 * Turns a layout resource id and its inflated root view into a generated binding, for the single
 * layout this module registers. getDataBinder translates the resource id through sLayoutIdMap into
 * a local constant, checks the root's tag, collects the views with mapBindings and builds
 * ActivityDfGameBindingImpl. getLayoutId and convertBrIdToString answer from the LayoutIdMap and
 * InnerBrLookup tables, and collectDependencies lists three more mappers from other modules.
 */
package com.valtaza.finddiff.lib;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.finddiff.lib.databinding.ActivityDfGameBindingImpl;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkRecycleView;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts at 1 because SparseIntArray.get returns 0 for a missing key, which the callers treat as
   * "not ours".
   */
  final static int LAYOUT_ACTIVITYDFGAME = 1;

  public static final SparseIntArray sLayoutIdMap = new SparseIntArray(1);

  static {
    sLayoutIdMap.put(R.layout.activity_df_game, LAYOUT_ACTIVITYDFGAME);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = sLayoutIdMap.get(layoutId);
    // Unregistered layouts fall through and return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDFGAME: {
          // The root tag must match this exact string; any other tag throws at the end of this
          // case.
          if ("layout/activity_df_game_0".equals(tag)) {
            // Eight slots: 0 is the root frame, and 1, 2, 4, 5, 6 and 7 go to the back icon, text
            // view, prompt, marker list, level text and image container.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null,
                ActivityDfGameBindingImpl.sViewsWithIds);
            DiffImgContainer imgContainer = (DiffImgContainer) bindings[7];
            ImageView ivBack = (ImageView) bindings[1];
            StkRecycleView rvDiffItem = (StkRecycleView) bindings[5];
            TextView textView = (TextView) bindings[2];
            TextView tvLevel = (TextView) bindings[6];
            StkTextView tvPrompt = (StkTextView) bindings[4];
            ActivityDfGameBindingImpl binding = new ActivityDfGameBindingImpl(bindingComponent, view,
                imgContainer, ivBack, rvDiffItem, textView, tvLevel, tvPrompt);
            // All dirty bits are set so the first executeBindings treats every binding as stale.
            binding.mDirtyFlags = -1L;
            ((StkFrameLayout) bindings[0]).setTag(null);
            // Attaches the binding to the root view so it can be looked up from that view later.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_df_game is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The multi-view variant returns null in every case; for a registered layout it still throws
    // if the first view has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sLayoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag is reported as 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity matches the three dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valtaza.common.res.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }
}

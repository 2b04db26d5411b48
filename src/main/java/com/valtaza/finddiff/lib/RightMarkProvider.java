/*
 * Item provider for view type 1 that inflates one icon layout and shows a right or wrong circle
 * depending on a Boolean item.
 */
package com.valtaza.finddiff.lib;

import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class RightMarkProvider extends BaseItemProvider<Object> {

    /**
     * it will be called when create ViewHolder
     */
    @Override
    public int getLayoutId() {
        return R.layout.df_item_df_right;
    }

    /**
     * it will be called when bind ViewHolder
     */
    @Override
    public void convert(BaseViewHolder helper, Object data) {
        // Items must be non-null Boolean values; anything else fails at the cast or when unboxing.
        Boolean isRight = (Boolean) data;
        ImageView iv = helper.getView(R.id.iv_icon);
        iv.setImageResource(isRight ? R.drawable.df_bg_select_cir_right : R.drawable.df_bg_select_cir_wrong);
    }

    @Override
    public int getItemViewType() {
        return 1;
    }
}

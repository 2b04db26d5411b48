/*
 * Binds each level-picker row to a DiffImage, showing the open icon and its id when the row's
 * adapter position is at most maxUnlockedPosition, and a locked icon with hidden text otherwise.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.finddiff.lib.DiffImage;

import flc.ast.R;
import flc.ast.databinding.ItemSelectLevelBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SelectLevelAdapter extends BaseDBRVAdapter<DiffImage, ItemSelectLevelBinding> {

    // Items after this position are shown as locked
    public int maxUnlockedPosition;

    public SelectLevelAdapter() {
        super(R.layout.item_select_level, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemSelectLevelBinding> holder, DiffImage diffImage) {
        super.convert(holder, diffImage);
        ItemSelectLevelBinding dataBinding = holder.getDataBinding();
        int position = holder.getAdapterPosition();

        // Both branches set the icon and the visibility, so a recycled row drops its old state;
        // with maxUnlockedPosition 2, rows 0 to 2 are open and row 3 is locked.
        if (maxUnlockedPosition < position) {
            dataBinding.levelIcon.setImageResource(R.drawable.level_locked);
            dataBinding.levelText.setVisibility(View.GONE);
        } else {
            dataBinding.levelIcon.setImageResource(R.drawable.level_open);
            dataBinding.levelText.setVisibility(View.VISIBLE);
        }

        dataBinding.levelText.setText("" + diffImage.id);
    }

}

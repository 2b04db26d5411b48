/*
 * Turns an inflated app layout into its typed binding. getDataBinder declines layout ids it
 * doesn't own and requires the root view's tag to name the same layout. It then gathers the tagged
 * views into a slot array with mapBindings and casts each slot into the matching Impl constructor.
 * getLayoutId maps a tag back to its id, and collectDependencies adds the finddiff library's
 * mapper, so the merged mapper covers both sets of layouts.
 */
package flc.ast;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.finddiff.lib.DiffImgContainer;

import flc.ast.databinding.ActivityGameBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityLoginBindingImpl;
import flc.ast.databinding.ActivitySelectLevelBindingImpl;
import flc.ast.databinding.DialogFailBindingImpl;
import flc.ast.databinding.DialogSuccessBindingImpl;
import flc.ast.databinding.ItemSelectLevelBindingImpl;
import flc.ast.view.XCircleIndicator;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each bound layout's root carries the tag "layout/<name>_0".
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>();

    static {
        // Each layout appears once here and once in the switch below; one added here without a
        // case there would fall into the default branch and be built as an item_select_level
        // binding.
        layoutIds.put("layout/activity_game_0", R.layout.activity_game);
        layoutIds.put("layout/activity_home_0", R.layout.activity_home);
        layoutIds.put("layout/activity_login_0", R.layout.activity_login);
        layoutIds.put("layout/activity_select_level_0", R.layout.activity_select_level);
        layoutIds.put("layout/dialog_fail_0", R.layout.dialog_fail);
        layoutIds.put("layout/dialog_success_0", R.layout.dialog_success);
        layoutIds.put("layout/item_select_level_0", R.layout.item_select_level);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Null rather than an exception for ids this mapper doesn't own, so the merged mapper can
        // ask the library's mapper instead.
        if (!layoutIds.containsValue(layoutId)) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Example: activity_home's id with a root tagged "layout/activity_login_0" looks up the
        // login layout's id, which differs, so it throws; an unknown tag looks up null, which
        // fails the equals the same way.
        if (!Integer.valueOf(layoutId).equals(layoutIds.get(tag))) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        // Slot n of each table holds the view whose id the binding's table pairs with n.
        Object[] b;
        ViewDataBinding binding;
        switch (layoutId) {
            case R.layout.activity_game:
                // In every case the array is one longer than the highest slot read, and slot 0 is
                // never read. A cast that doesn't match the view in its slot throws
                // ClassCastException while the screen inflates.
                b = ViewDataBinding.mapBindings(bindingComponent, view, 12, null, ActivityGameBindingImpl.viewIdIndex);
                binding = new ActivityGameBindingImpl(bindingComponent, view, (RelativeLayout) b[11],
                        (DiffImgContainer) b[8], (ImageView) b[1], (ImageView) b[3], (ImageView) b[10],
                        (ImageView) b[2], (LinearLayout) b[4], (SeekBar) b[5], (TextView) b[9],
                        (TextView) b[7], (TextView) b[6]);
                break;
            case R.layout.activity_home:
                b = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ActivityHomeBindingImpl.viewIdIndex);
                binding = new ActivityHomeBindingImpl(bindingComponent, view, (Button) b[1], (Button) b[2]);
                break;
            case R.layout.activity_login:
                b = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                        ActivityLoginBindingImpl.loginButtonIdIndex);
                binding = new ActivityLoginBindingImpl(bindingComponent, view, (Button) b[1]);
                break;
            case R.layout.activity_select_level:
                b = ViewDataBinding.mapBindings(bindingComponent, view, 7, null,
                        ActivitySelectLevelBindingImpl.viewIdIndex);
                binding = new ActivitySelectLevelBindingImpl(bindingComponent, view, (RelativeLayout) b[6],
                        (ImageView) b[3], (ImageView) b[5], (ImageView) b[1], (RecyclerView) b[2],
                        (XCircleIndicator) b[4]);
                break;
            case R.layout.dialog_fail:
                b = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, DialogFailBindingImpl.viewIdIndex);
                binding = new DialogFailBindingImpl(bindingComponent, view, (ImageView) b[1], (ImageView) b[2]);
                break;
            case R.layout.dialog_success:
                b = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, DialogSuccessBindingImpl.viewIdIndex);
                binding = new DialogSuccessBindingImpl(bindingComponent, view, (ImageView) b[2], (ImageView) b[3],
                        (ImageView) b[1]);
                break;
            // Only item_select_level gets here, since the id passed the table check and the other
            // six layouts have their own cases.
            default:
                b = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                        ItemSelectLevelBindingImpl.viewIdIndex);
                binding = new ItemSelectLevelBindingImpl(bindingComponent, view, (ImageView) b[1], (TextView) b[2]);
                break;
        }
        // Records the binding on the root view so it can later be found from that view.
        binding.setRootTag(view);
        // Marks the binding dirty and schedules the first executeBindings, as
        // ActivityHomeBindingImpl's invalidateAll shows.
        binding.invalidateAll();
        return binding;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Example: "layout/dialog_fail_0" gives R.layout.dialog_fail; a null or unknown tag gives
        // 0, meaning this mapper doesn't know the tag.
        Integer layoutId = tag == null ? null : layoutIds.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Listing the library's mapper here lets layouts such as ActivityDfGameBinding's be bound
        // too once the merged mapper collects dependencies.
        return Collections.singletonList(new com.valtaza.finddiff.lib.DataBinderMapperImpl());
    }
}

/*
 * Sets this activity as the click listener of both buttons and routes clicks in onClickCallback by
 * view id; any other id does nothing.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;

/**
 * Starts either mode: endless play, or the level select screen.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.endlessButton.setOnClickListener(this);
        mDataBinding.levelsButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.endlessButton:
                // The mode reaches GameActivity through this static field, not the intent, so it
                // must be set before startActivity.
                GameActivity.gameType = 1;
                startActivity(GameActivity.class);
                break;
            case R.id.levelsButton:
                startActivity(SelectLevelActivity.class);
                break;
            default:
                break;
        }
    }
}

/*
 * Builds four tab views and four fragments in matching order, so fragments[i] belongs to tabs[i],
 * and adds every fragment to one container in a single transaction. showTab then shows one
 * fragment, hides the other three and marks only its tab selected. commitNow runs each transaction
 * at once, so all fragments are attached before initData shows tab 0.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ui.binding.ActivityHomeBinding;

import flc.ast.BaseAc;
import flc.ast.fragment.MineFragment;
import flc.ast.fragment.PlayerFragment;
import flc.ast.fragment.ProjectionFragment;
import flc.ast.fragment.ToolFragment;

import sqkj.car.learning.R;

/**
 * The launcher: four tabs (cast, player, tools, mine), each showing its fragment. The fragments are
 * added once and shown or hidden, so each sets itself up only once.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    public Fragment[] fragments;
    public TextView[] tabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // Code outside this class relies on this order: MineFragment casts fragments[1] to
        // PlayerFragment.
        fragments = new Fragment[]{new ProjectionFragment(), new PlayerFragment(), new ToolFragment(), new MineFragment()};
        tabs = new TextView[]{mDataBinding.tvHomeCast, mDataBinding.tvHomePlayer, mDataBinding.tvHomeTool, mDataBinding.tvHomeMine};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.flHomeContent, fragment);
        }
        transaction.commitNow();
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        showTab(0);
    }

    @Override
    public void onClickCallback(View view) {
        // A click on a view that is not one of the tabs matches no index and changes nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (view == tabs[i]) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            // Tab state is set in the same loop as show and hide, so the selected tab matches the
            // shown fragment.
            tabs[i].setSelected(i == index);
        }
        transaction.commitNow();
    }
}

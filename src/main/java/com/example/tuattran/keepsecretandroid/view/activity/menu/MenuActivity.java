/*
 * Shows the main menu as a staggered grid of Menu.getDefaults entries and maps each tap, by the
 * entry's integer type, to a navigation call on the view model. A theme change recolors the
 * toolbar, hands the current AppTheme to the view model and redraws every grid cell.
 * setUpRecyclerView must run before onThemeDidChanged in onCreate, because the latter calls
 * mAdapter.notifyDataSetChanged and would fail on a null adapter.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityMenuBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Menu;
import com.example.tuattran.keepsecretandroid.view.activity.base.BaseMenuActivity;
import com.example.tuattran.keepsecretandroid.view.adapter.menu.MenuAdapter;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.MenuViewModel;

import java.util.List;

public class MenuActivity extends BaseMenuActivity<ActivityMenuBinding, MenuViewModel> implements MenuAdapter.Listener {

    /**
     * Entries loaded once in setUpRecyclerView and handed to the adapter there.
     */
    private List<Menu> mMenus;
    private MenuAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setBindingContentView(R.layout.activity_menu, BR.viewModel);
        setUpToolbar();
        setTitle(getResources().getString(R.string.menu));
        setUpRecyclerView();
        onThemeDidChanged();
    }

    @Override
    public void onThemeDidChanged() {
        super.onThemeDidChanged();
        getBinding().menuToolbar.toolbar.setBackgroundResource(theme.getBackgroundColor());
        // After storing the theme, notifyChange prompts views bound to it to refresh.
        mViewModel.setAppTheme(AppTheme.getDefault());
        mViewModel.getAppTheme().notifyChange();
        setThemeColor(getResources().getColor(theme.getThemeColor()));
        // Redraws all cells so each picks up the new theme; mAdapter must already exist at this
        // point.
        mAdapter.notifyDataSetChanged();
    }

    private void setUpRecyclerView() {
        mMenus = Menu.getDefaults(this);
        RecyclerView mRecyclerView = getBinding().recyclerView;
        StaggeredGridLayoutManager staggeredGridLayoutManager;
        // Four columns in landscape, two in every other orientation, fixed at creation.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        } else {
            staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        }
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        mAdapter = new MenuAdapter(this);
        mAdapter.setItems(mMenus);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onItemClicked(Menu menu) {
        // Only types 0, 1, 2, 3, 5, 6 and 7 have a case; a tap on any other type, such as 4, is
        // ignored.
        switch (menu.getType()) {
            case 3:
                mViewModel.showPrivateCloud();
                break;

            case 5:
                mViewModel.showFakePin();
                break;

            case 6:
                mViewModel.showTheme();
                break;

            case 7:
                mViewModel.showHelpInfo();
                break;

            case 1:
                mViewModel.showGeneral();
                break;

            case 0:
                mViewModel.showAccount();
                break;

            case 2:
                mViewModel.showPinScreen();
                break;
        }
    }
}

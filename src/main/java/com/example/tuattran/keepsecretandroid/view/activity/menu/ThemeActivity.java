/*
 * Lets the user pick the app's tint colour from a grid of ThemeMenu items and a dark or light
 * background mode, writing each choice to the shared AppTheme.getDefault(). onCreate sets up the
 * toolbar, click handlers and grid, then calls onThemeDidChanged, which recolours the toolbar,
 * icons and premium view from the current theme and redraws the dark and light check marks. Every
 * selection first passes preValidate, and a refused check leaves the theme untouched.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import android.content.res.Configuration;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityThemeBinding;
import com.example.tuattran.keepsecretandroid.model.entity.ThemeMenu;
import com.example.tuattran.keepsecretandroid.view.activity.base.BaseMenuActivity;
import com.example.tuattran.keepsecretandroid.view.adapter.menu.ThemeMenuAdapter;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.ThemeViewModel;

import java.util.List;

public class ThemeActivity extends BaseMenuActivity<ActivityThemeBinding, ThemeViewModel> implements ThemeMenuAdapter.Listener {
    /**
     * Orientation value shared with the adapter; set from the configuration in setUpRecyclerView.
     */
    private ObservableInt mOrientation = new ObservableInt();
    private ThemeMenuAdapter mAdapter;
    /**
     * Same list the adapter shows, so changing selection here and calling notifyDataSetChanged
     * redraws the grid.
     */
    private List<ThemeMenu> mMenus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setBindingContentView(R.layout.activity_theme, BR.viewModel);
        setUpToolbar();
        prepareUI();
        setTitle(getResources().getString(R.string.theme));
        setUpRecyclerView();
        onThemeDidChanged();
    }

    @Override
    public void onThemeDidChanged() {
        super.onThemeDidChanged();
        getBinding().privateToolbar.toolbar.setBackgroundResource(theme.getBackgroundColor());
        // The view model gets the shared AppTheme, and notifyChange makes bound views reread it.
        mViewModel.setAppTheme(AppTheme.getDefault());
        mViewModel.getAppTheme().notifyChange();
        setThemeColor(getResources().getColor(theme.getThemeColor()));
        getBinding().darkImageView.setColorFilter(getResources().getColor(theme.getThemeColor()));
        getBinding().lightImageView.setColorFilter(getResources().getColor(theme.getThemeColor()));
        getBinding().premiumView.setDetailTintColor(getResources().getColor(theme.getThemeColor()));
        getBinding().darkImageView.setColorFilter(getResources().getColor(theme.getThemeColor()));
        getBinding().lightImageView.setColorFilter(getResources().getColor(theme.getThemeColor()));
        // Check marks are redrawn here so they follow the background mode after each theme change.
        setImage();
    }

    private void setUpRecyclerView() {
        AppTheme theme = AppTheme.getDefault();
        // Each menu is selected only when its colour equals the current tint colour, so if none
        // match none is selected, and menus sharing that colour would all be selected.
        mMenus = ThemeMenu.getDefaults(this);
        for (ThemeMenu menu : mMenus) {
            if (menu.getThemeColor() == theme.getTintColor()) {
                menu.setSelected(true);
            } else {
                menu.setSelected(false);
            }
        }
        RecyclerView recyclerView = getBinding().recyclerView;
        final int currentOrientation = getResources().getConfiguration().orientation;
        // Landscape gets 6 columns and any other orientation 4, both laid out vertically; for
        // example 12 menus fill 2 rows in landscape and 3 in portrait.
        RecyclerView.LayoutManager layoutManager = currentOrientation == Configuration.ORIENTATION_LANDSCAPE
                ? new StaggeredGridLayoutManager(6, StaggeredGridLayoutManager.VERTICAL)
                : new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        mOrientation.set(currentOrientation);
        mAdapter = new ThemeMenuAdapter(mOrientation, this);
        mAdapter.setItems(mMenus);
        recyclerView.setAdapter(mAdapter);
    }

    private void prepareUI() {
        getBinding().darkImageView.setOnClickListener(view -> {
            if (!preValidate()) {
                return;
            }
            // Mode 0 is the dark background, matching setImage, which checks the dark icon only
            // for 0.
            AppTheme.getDefault().setBackgroundMode(0);
        });

        getBinding().lightImageView.setOnClickListener(view -> {
            if (!preValidate()) {
                return;
            }
            // Any non-zero mode shows the light icon as checked in setImage.
            AppTheme.getDefault().setBackgroundMode(1);
        });
    }

    private void setImage() {
        if (AppTheme.getDefault().getBackgroundMode() == 0) {
            getBinding().darkImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_checked));
            getBinding().lightImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_uncheck));
        } else {
            getBinding().lightImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_checked));
            getBinding().darkImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_uncheck));
        }

    }

    @Override
    public void onItemClicked(ThemeMenu menu) {
        if (!preValidate()) {
            return;
        }
        // All items are cleared first so at most one stays selected after the click.
        for (ThemeMenu item : mMenus) {
            item.setSelected(false);
        }
        menu.setSelected(true);
        mAdapter.notifyDataSetChanged();
        // The new tint is written to the shared AppTheme only after the grid has been refreshed.
        AppTheme.getDefault().setTintColor(menu.getThemeColor());
    }
}

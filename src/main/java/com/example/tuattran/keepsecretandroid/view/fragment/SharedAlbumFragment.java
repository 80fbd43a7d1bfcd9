/*
 * Sets up the shared-albums list and its action menu once the view exists. onViewCreated binds the
 * adapter to the view model's albums, points the two menu buttons at view model navigation, then
 * marks the view ready and applies the theme. onThemeDidChanged can be called again later to
 * recolour the buttons and redraw the rows. Row taps come back through
 * SharedAlbumAdapter.Listener.
 */
package com.example.tuattran.keepsecretandroid.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.FragmentSharedAlbumBinding;
import com.example.tuattran.keepsecretandroid.model.entity.ShareAlbum;
import com.example.tuattran.keepsecretandroid.view.adapter.album.SharedAlbumAdapter;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;
import com.example.tuattran.keepsecretandroid.viewmodel.shared.SharedAlbumViewModel;
import com.github.clans.fab.FloatingActionMenu;
import com.quanorel.view.MVVMFragment;

/**
 * The Shared tab of the main screen: the list of shared albums (a row opens the album, its more
 * button the album's settings) and a menu of two buttons, new share and join share.
 */
public class SharedAlbumFragment extends MVVMFragment<FragmentSharedAlbumBinding, SharedAlbumViewModel>
        implements SharedAlbumAdapter.Listener {

    /**
     * Created in onViewCreated. onThemeDidChanged uses it, which is why that method waits for
     * mIsCreated.
     */
    private SharedAlbumAdapter mAdapter;
    /**
     * Set only at the end of onViewCreated, once the adapter and binding exist; nothing here sets
     * it back to false.
     */
    private boolean mIsCreated = false;

    public static SharedAlbumFragment newInstance() {
        return new SharedAlbumFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injects before super.onCreate so mViewModel is set first.
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setBindingContentView(inflater, container, R.layout.fragment_shared_album, BR.viewModel);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new SharedAlbumAdapter(this);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(mAdapter);
        // The adapter is given the album list the view model returns at this moment.
        mAdapter.setItems(mViewModel.getAlbums());

        FloatingActionMenu fabMenu = getBinding().fabMenu;
        // While the menu is open, a touch outside it closes it, as on the private tab.
        fabMenu.setOnMenuToggleListener(isOpen -> fabMenu.setOnTouchListener(isOpen ? (v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) fabMenu.close(false);
            return true;
        } : null));
        getBinding().newSharedFab.setOnClickListener(v -> {
            // The menu closes with animation before the view model navigates.
            fabMenu.close(true);
            mViewModel.showNewShare();
        });
        getBinding().joinSharedFab.setOnClickListener(v -> {
            fabMenu.close(true);
            mViewModel.showJoinShare();
        });

        // Must come before the call below, or its early return would skip the first theme.
        mIsCreated = true;
        onThemeDidChanged();
    }

    /**
     * May be called at any time; a no-op until the view is set up.
     */
    public void onThemeDidChanged() {
        if (!mIsCreated) return;

        // The default theme is read afresh on each call.
        AppTheme theme = AppTheme.getDefault();
        mViewModel.setAppTheme(theme);
        // notifyChange makes the bindings that observe the theme refresh, even when the same
        // object was set again.
        mViewModel.getAppTheme().notifyChange();

        int normal = getResources().getColor(theme.getThemeColor());
        int pressed = getResources().getColor(theme.getThemeColorPressed());
        getBinding().fabMenu.setMenuButtonColorNormal(normal);
        getBinding().fabMenu.setMenuButtonColorPressed(pressed);
        getBinding().newSharedFab.setColorNormal(normal);
        getBinding().newSharedFab.setColorPressed(pressed);
        getBinding().joinSharedFab.setColorNormal(normal);
        getBinding().joinSharedFab.setColorPressed(pressed);

        // Redraws the rows so they pick up the new theme.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClicked(ShareAlbum album) {
        mViewModel.showAlbum(album);
    }

    @Override
    public void onMoreItemClicked(ShareAlbum album) {
        mViewModel.showAlbumSetting(album);
    }
}

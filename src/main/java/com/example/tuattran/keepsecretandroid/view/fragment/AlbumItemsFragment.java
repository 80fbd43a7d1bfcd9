/*
 * Shows a grid of album covers in a RecyclerView and passes taps on a cover to an outside
 * listener. Callers create it with newInstance and chain setCoverPhotoEnabled, setAlbumCovers and
 * setListener; those values wait in fields until onViewCreated builds the AlbumItemsAdapter from
 * them. The column count depends on the orientation when the view is built: six columns in
 * landscape, three otherwise. That orientation is also stored in an ObservableInt that the adapter
 * receives. Once the view exists, reloadRecyclerView changes the cover-photo flag on the live
 * adapter and redraws every row.
 */
package com.example.tuattran.keepsecretandroid.view.fragment;

import android.content.res.Configuration;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.FragmentAlbumItemsBinding;
import com.example.tuattran.keepsecretandroid.model.entity.AlbumCover;
import com.example.tuattran.keepsecretandroid.view.adapter.album.AlbumCoverListener;
import com.example.tuattran.keepsecretandroid.view.adapter.album.AlbumItemsAdapter;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumItemViewModel;
import com.quanorel.view.MVVMFragment;

import java.util.List;

/**
 * Use the {@link AlbumItemsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AlbumItemsFragment extends MVVMFragment<FragmentAlbumItemsBinding, AlbumItemViewModel>
        implements AlbumItemsAdapter.Listener {
    /**
     * Stays null until setUpRecyclerView runs with an attached activity; reloadRecyclerView checks
     * this before using it.
     */
    private AlbumItemsAdapter adapter;

    /**
     * Handed to the adapter and set to the configuration orientation each time the recycler view
     * is set up.
     */
    private ObservableInt mOrientation = new ObservableInt();
    /**
     * Read only in setUpRecyclerView, so a list set after the view is built is not passed to the
     * adapter.
     */
    private List<AlbumCover> mAlbumCovers;
    /**
     * Starting value for the adapter's cover-photo flag; reloadRecyclerView changes the adapter
     * but not this field, so a rebuilt view starts from this value again.
     */
    private boolean mIsCoverPhotoEnabled = false;

    /**
     * May stay null, in which case onItemSelected drops each selection.
     */
    private AlbumCoverListener mListener;

    public AlbumItemsFragment() {
        // Required empty public constructor
    }

    public static AlbumItemsFragment newInstance() {
        AlbumItemsFragment fragment = new AlbumItemsFragment();
        return fragment;
    }

    /**
     * The setters return this so they can be chained after newInstance, and they must run before
     * the view is created to have any effect.
     */
    public AlbumItemsFragment setCoverPhotoEnabled(boolean coverPhotoEnabled) {
        mIsCoverPhotoEnabled = coverPhotoEnabled;
        return this;
    }

    public AlbumItemsFragment setAlbumCovers(List<AlbumCover> albumCovers) {
        mAlbumCovers = albumCovers;
        return this;
    }

    public AlbumItemsFragment setListener(AlbumCoverListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Does nothing before the view is built. After that it sets the flag and calls
     * notifyDataSetChanged, which redraws every row, not just the changed ones.
     */
    public void reloadRecyclerView(boolean isCoverPhotoEnabled) {
        if(adapter != null) {
            adapter.setCoverPhotoEnabled(isCoverPhotoEnabled);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected members are set before the base
        // class's onCreate runs.
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and binds the injected view model to the layout's viewModel
        // variable; getBinding depends on this call.
        setBindingContentView(inflater, container, R.layout.fragment_album_items, BR.viewModel);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpRecyclerView();
    }

    private void setUpRecyclerView() {
        RecyclerView recyclerView = getBinding().recyclerView;

        // When the fragment has no activity the setup stops here, the adapter stays null, and
        // reloadRecyclerView then has no effect.
        if(getActivity() == null) return;

        final int orientation = getActivity().getResources().getConfiguration().orientation;

        GridLayoutManager gridLayoutManager;

        // For example, a landscape configuration gives 6 columns, and portrait (or any other
        // value) gives 3.
        if(orientation == Configuration.ORIENTATION_LANDSCAPE) {
            gridLayoutManager = new GridLayoutManager(getContext(), 6);
        } else {
            gridLayoutManager = new GridLayoutManager(getContext(), 3);
        }

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(gridLayoutManager);

        mOrientation.set(orientation);
        // The adapter is given this fragment as its Listener, so a tap on a cover comes back
        // through onItemSelected.
        adapter = new AlbumItemsAdapter(mOrientation, this);
        adapter.setItems(mAlbumCovers);
        adapter.setCoverPhotoEnabled(mIsCoverPhotoEnabled);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Passes the tapped cover on to mListener if one was set, and otherwise ignores it.
     */
    @Override
    public void onItemSelected(AlbumCover albumCover) {
        if(mListener != null)
            mListener.onItemSelected(albumCover);
    }
}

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
import com.example.tuattran.keepsecretandroid.databinding.FragmentMoreOptionBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.view.adapter.album.AlbumCoverListener;
import com.example.tuattran.keepsecretandroid.view.adapter.album.MoreOptionAdapter;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.MoreOptionViewModel;
import com.quanorel.view.MVVMFragment;

import java.util.List;

/**
 * The album-cover page that offers the album's own photos as its cover: a grid of its
 * attachments; a tap on one (while cover photos are enabled) goes to the listener. Like
 * AlbumItemsFragment, the setters are not kept in arguments and must be set before the view is
 * created.
 */
public class MoreOptionFragment extends MVVMFragment<FragmentMoreOptionBinding, MoreOptionViewModel>
        implements MoreOptionAdapter.Listener {

    /**
     * Created with the view; until then reloadRecyclerView does nothing.
     */
    private MoreOptionAdapter adapter;

    private ObservableInt mOrientation = new ObservableInt();
    private List<Attachment> mAttachments;
    private boolean mIsCoverPhotoEnabled = false;
    private AlbumCoverListener mListener;

    public static MoreOptionFragment newInstance() {
        return new MoreOptionFragment();
    }

    public MoreOptionFragment setCoverPhotoEnabled(boolean coverPhotoEnabled) {
        mIsCoverPhotoEnabled = coverPhotoEnabled;
        return this;
    }

    public MoreOptionFragment setAttachments(List<Attachment> attachments) {
        mAttachments = attachments;
        return this;
    }

    public MoreOptionFragment setListener(AlbumCoverListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Changes only the live adapter, as in AlbumItemsFragment.
     */
    public void reloadRecyclerView(boolean isCoverPhotoEnabled) {
        if (adapter != null) {
            adapter.setCoverPhotoEnabled(isCoverPhotoEnabled);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setBindingContentView(inflater, container, R.layout.fragment_more_option, BR.viewModel);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpRecyclerView();
    }

    private void setUpRecyclerView() {
        if (getActivity() == null) return;
        RecyclerView recyclerView = getBinding().recyclerView;
        final int orientation = getActivity().getResources().getConfiguration().orientation;
        // Same grid as the other cover page: six columns in landscape, three otherwise.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),
                orientation == Configuration.ORIENTATION_LANDSCAPE ? 6 : 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        mOrientation.set(orientation);
        adapter = new MoreOptionAdapter(mOrientation, this);
        adapter.setItems(mAttachments);
        adapter.setCoverPhotoEnabled(mIsCoverPhotoEnabled);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemSelected(Attachment attachment) {
        if (mListener != null)
            mListener.onItemSelected(attachment);
    }
}

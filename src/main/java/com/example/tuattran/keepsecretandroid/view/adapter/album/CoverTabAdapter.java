/*
 * Builds the two pages of the cover picker. Position 0 is a list of the view model's attachments,
 * and any other position is a list of its album covers; both receive the same listener and enabled
 * flag. The chained setters must run before the pager asks for pages, because getItem reads
 * mViewModel, mListener and the flag at that moment.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.album;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.view.fragment.AlbumItemsFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.MoreOptionFragment;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumCoverViewModel;
import com.quanorel.view.adapter.TabAdapter;

public class CoverTabAdapter extends TabAdapter<Attachment> {
    private AlbumCoverViewModel mViewModel;
    private AlbumCoverListener mListener;
    /**
     * Starts false and is copied into each page when getItem builds it.
     */
    private boolean mIsCoverPhotoEnable = false;

    @SuppressLint("UseSparseArrays")
    public CoverTabAdapter(FragmentManager fm) {
        super(fm);
    }

    public CoverTabAdapter setViewModel(AlbumCoverViewModel viewModel) {
        this.mViewModel = viewModel;
        return this;
    }

    public CoverTabAdapter setCoverPhotoEnable(boolean coverPhotoEnable) {
        this.mIsCoverPhotoEnable = coverPhotoEnable;
        return this;
    }

    public CoverTabAdapter setListener(AlbumCoverListener inputListener) {
        this.mListener = inputListener;
        return this;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // The attachments page receives the flag first and its data last. The covers page
                // below receives the same three values in a different order.
                return MoreOptionFragment.newInstance()
                        .setCoverPhotoEnabled(mIsCoverPhotoEnable)
                        .setListener(mListener)
                        .setAttachments(mViewModel.getAttachments());
            default:
                return AlbumItemsFragment.newInstance()
                        .setAlbumCovers(mViewModel.getAlbumCovers())
                        .setListener(mListener)
                        .setCoverPhotoEnabled(mIsCoverPhotoEnable);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager drop and rebuild every page on
        // notifyDataSetChanged, so new setter values reach fresh fragments.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Album items";
            case 1:
                return "More options";
            // Any position other than 0 and 1 gets an empty title.
            default:
                return "";
        }
    }
}

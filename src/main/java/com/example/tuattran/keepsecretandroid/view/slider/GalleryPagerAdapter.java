package com.example.tuattran.keepsecretandroid.view.slider;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.FragmentAdvertiseBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.helper.AdmodHelper;
import com.example.tuattran.keepsecretandroid.view.adapter.main.AdvertiseAdapter;

import java.util.List;

/**
 * Pages of the photo slider, one per attachment: a video gets a VideoDetailFragment, any other
 * attachment an ImageDetailFragment. On a document's page a tap opens the document. The slot
 * without an id that PhotoSliderViewModel puts in for a Basic user shows the loaded native ads.
 */
public class GalleryPagerAdapter extends FragmentStatePagerAdapter {

    private final SliderListener mListener;
    private List<Attachment> mAttachments;

    public GalleryPagerAdapter(FragmentManager fm, SliderListener listener) {
        super(fm);
        mListener = listener;
    }

    /**
     * The list is kept, not copied: after changing it the caller calls notifyDataSetChanged().
     */
    public void setAttachments(List<Attachment> attachments) {
        mAttachments = attachments;
    }

    @Override
    public Fragment getItem(int position) {
        Attachment attachment = mAttachments.get(position);
        if (attachment.getId().isEmpty()) {
            return new NativeAdFragment();
        }
        // Same transition name as the grid cell the slider was opened from.
        if ("video".equals(attachment.getType())) {
            return VideoDetailFragment.newInstance()
                    .setAttachment(attachment)
                    .setListener(mListener)
                    .setTransionName(attachment.getName());
        }
        SliderListener listener = mListener;
        if ("document".equals(attachment.getType()) && mListener != null) {
            listener = new SliderListener() {
                @Override
                public void onTap() {
                    mListener.onShowAttachment(attachment);
                }

                @Override
                public void onPlayVideo(Attachment item) {
                    mListener.onPlayVideo(item);
                }

                @Override
                public void onShowAttachment(Attachment item) {
                    mListener.onShowAttachment(item);
                }
            };
        }
        return ImageDetailFragment.newInstance()
                .setAttachment(attachment)
                .setListener(listener)
                .setTransionName(attachment.getName());
    }

    /**
     * The page getItem makes for the attachment with this id, or null when the list no longer holds
     * it. A page that Android made again after a rotation or restart takes its fields from it.
     */
    Fragment getItem(String attachmentId) {
        for (int i = 0; i < getCount(); i++) {
            if (mAttachments.get(i).getId().equals(attachmentId)) {
                return getItem(i);
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return mAttachments != null ? mAttachments.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt on every change, so a removed attachment's page does not linger.
        return POSITION_NONE;
    }

    /** The native ad page (fragment_advertise): its container holds the loaded ads as AdvertiseAdapter lays them out. */
    public static class NativeAdFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FragmentAdvertiseBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_advertise, container, false);
            RecyclerView list = new RecyclerView(inflater.getContext());
            list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
            AdvertiseAdapter adapter = new AdvertiseAdapter();
            adapter.setItems(AdmodHelper.shared().getNativeAds());
            list.setAdapter(adapter);
            binding.adContainer.addView(list);
            return binding.getRoot();
        }
    }
}

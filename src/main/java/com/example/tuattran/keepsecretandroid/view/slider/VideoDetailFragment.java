/*
 * Shows one video item as a page in a gallery pager: its thumbnail, a tap area and a play button.
 * newInstance() and the chained setters fill the fields. onCreate postpones the shared-element
 * enter transition, and onViewCreated loads the thumbnail, which starts the transition once the
 * image callback fires. Taps on the thumbnail go through a GestureDetector driven by GuestureTap
 * with the listener, and the play button hands the attachment to the listener's onPlayVideo.
 */
package com.example.tuattran.keepsecretandroid.view.slider;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.transition.TransitionInflater;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.utils.FrescoUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class VideoDetailFragment extends Fragment {

    private Attachment mAttachment;
    private SliderListener mListener;
    private String mTransionName;

    public static VideoDetailFragment newInstance() {
        VideoDetailFragment fragment = new VideoDetailFragment();
        return fragment;
    }

    /**
     * Setters return this so they can be chained after newInstance(). They must be called before
     * the view is created. Only the attachment's id is kept in the arguments: a page that Android
     * makes again takes its fields from the pager's adapter.
     */
    public VideoDetailFragment setAttachment(Attachment attachment) {
        this.mAttachment = attachment;
        Bundle arguments = new Bundle();
        arguments.putString("attachmentId", attachment.getId());
        setArguments(arguments);
        return this;
    }

    public VideoDetailFragment setListener(SliderListener listener) {
        this.mListener = listener;
        return this;
    }

    public VideoDetailFragment setTransionName(String transionName) {
        this.mTransionName = transionName;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds back the enter transition until startPostponedEnterTransition() runs in the
        // thumbnail callback, so the shared element moves onto a loaded image rather than an empty
        // view.
        postponeEnterTransition();

        // TransitionInflater and the framework move transition need API 21; on older devices the
        // page opens with no shared-element animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setSharedElementEnterTransition(TransitionInflater.from(getContext())
                    .inflateTransition(android.R.transition.move));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_detail, container, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Made again after a rotation or restart: the fields of a new page for the same item.
        if (mAttachment == null && getArguments() != null) {
            // Needs the page's view to sit directly in a ViewPager whose adapter is a
            // GalleryPagerAdapter; any other parent makes these casts throw.
            VideoDetailFragment page = (VideoDetailFragment) ((GalleryPagerAdapter) ((ViewPager) view.getParent())
                    .getAdapter()).getItem(getArguments().getString("attachmentId"));
            if (page != null) {
                mAttachment = page.mAttachment;
                mListener = page.mListener;
            }
        }

        // With no attachment from the setters or from the adapter, the page stays empty and no
        // listeners are set.
        if (mAttachment == null) {
            return;
        }
        FrescoUtils.setImage(mAttachment.getThumbnailUrl(), ((SimpleDraweeView) view.findViewById(R.id.imageView)), -1,
                // The thumbnail is in place (or failed): the postponed enter transition runs.
                imageInfo -> startPostponedEnterTransition());

        SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.imageView);
        GestureDetector gestureDetector = new GestureDetector(getContext(), new GuestureTap(mListener));
        // Returning true claims every touch event, including the first ACTION_DOWN, so the
        // detector sees whole gestures; the image view's own click handling never runs.
        imageView.setOnTouchListener((v, event) -> {
            gestureDetector.onTouchEvent(event);
            return true;
        });

        view.findViewById(R.id.playImageView).setOnClickListener(v -> {
            // The listener may be absent, for example when the adapter had no page for the stored
            // id.
            if (mListener != null) {
                mListener.onPlayVideo(mAttachment);
            }
        });
    }
}

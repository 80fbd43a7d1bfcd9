package com.example.tuattran.keepsecretandroid.view.slider;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.utils.FrescoUtils;
import com.example.tuattran.keepsecretandroid.view.widget.drawee.ZoomableDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.quanorel.view.ProgressWheel;

/**
 * Pager page for one attachment: shows the thumbnail at once, then replaces it with the full
 * image. The setters must be called before the view is created. Only the attachment's id is kept
 * in the arguments: a page that Android makes again takes its fields from the pager's adapter.
 */
public class ImageDetailFragment extends Fragment {

	private Attachment mAttachment;
    private String mTransionName;
    private SliderListener mListener;

	public static ImageDetailFragment newInstance() {
        return new ImageDetailFragment();
	}

    public ImageDetailFragment setAttachment(Attachment attachment) {
        mAttachment = attachment;
        Bundle arguments = new Bundle();
        arguments.putString("attachmentId", attachment.getId());
        setArguments(arguments);
        return this;
    }

    public ImageDetailFragment setListener(SliderListener listener) {
        mListener = listener;
        return this;
    }

    public ImageDetailFragment setTransionName(String transionName) {
        mTransionName = transionName;
        return this;
    }

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
        postponeEnterTransition();
        if (Build.VERSION.SDK_INT >= 21) {
            // Shared-element move animation; transition names only exist from API 21 on.
            setSharedElementEnterTransition(TransitionInflater.from(getContext()).inflateTransition(android.R.transition.move));
        }
	}

	@Override
	public View onCreateView(LayoutInflater paramLayoutInflater,
			ViewGroup paramViewGroup, Bundle paramBundle) {

        return  paramLayoutInflater.inflate(R.layout.fragment_image_detail, paramViewGroup,
                false);
	}

    @SuppressLint("ClickableViewAccessibility")
	@Override
	public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

        // Made again after a rotation or restart: the fields of a new page for the same item.
        if (mAttachment == null && getArguments() != null) {
            ImageDetailFragment page = (ImageDetailFragment) ((GalleryPagerAdapter) ((ViewPager) view.getParent())
                    .getAdapter()).getItem(getArguments().getString("attachmentId"));
            if (page != null) {
                mAttachment = page.mAttachment;
                mListener = page.mListener;
                mTransionName = page.mTransionName;
            }
        }

        // check Attachment
        if (mAttachment == null) {
            // With no attachment set, the page stays empty and the spinner keeps running.
            return;
        }

        // get ZoomableDrawee
        final ZoomableDraweeView imageView = (ZoomableDraweeView) view.findViewById(R.id.imageView);

        // set TransitionName
        if (Build.VERSION.SDK_INT >= 21) {
            // Must equal the name used by the calling screen, or the shared-element animation has
            // nothing to match.
            imageView.setTransitionName(mTransionName);
        }

        // set Thumbnail
        loadThumbnail(imageView);

        // Set Image
        FrescoUtils.setImage(
                mAttachment.getUrl(),
                imageView,
                -1,
                (ImageInfo imageInfo) -> {
                    // update ZoomableDraweeView
                    if (imageInfo != null) {
                        // Pass the decoded size so zoom limits and fitting follow the real image
                        // proportions.
                        imageView.update(imageInfo.getWidth(), imageInfo.getHeight());
                    } else {
                        // Full image failed: fall back to the thumbnail so the page is not blank.
                        // The spinner stops either way.
                        loadThumbnail(imageView);
                    }
                    // stop loading progress
                    final ProgressWheel progressWheel = (ProgressWheel) view.findViewById(R.id.progressWheel);
                    stopLoading(progressWheel);
                });

        // Enable touch listener
        imageView.setEnabled(true);
        // Taps only toggle the slider bars; with no listener set they are ignored.
        imageView.setOnViewTapListener((View view1, float x, float y) -> {
            // tap the screen to make hide or show the header and footer
            if (mListener != null) mListener.onTap();
        });
	}

    /**
     * Requires mAttachment to be non-null. On failure the view is left as it was.
     */
    private void loadThumbnail(final ZoomableDraweeView imageView) {
        FrescoUtils.setImage(
                mAttachment.getThumbnailUrl(),
                imageView,
                -1,
                (ImageInfo imageInfo) -> {
                    // update ZoomableDraweeView
                    if (imageInfo != null) {
                        imageView.update(imageInfo.getWidth(), imageInfo.getHeight());
                    }
                    // The thumbnail is in place (or failed): the postponed enter transition runs.
                    startPostponedEnterTransition();
                });
    }

    private void stopLoading(ProgressWheel progressWheel) {
        progressWheel.stopSpinning();
        progressWheel.setVisibility(View.GONE);
    }
}

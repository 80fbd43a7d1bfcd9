/*
 * Full-screen pager over the view model's attachments, with a header showing the position or name
 * and a footer of four actions whose meaning depends on the shared flag. setUpViewPager builds the
 * adapter, and the page change listener keeps mCurrentItem and mSelectedAttachment in step through
 * updateInfo. Two Timers drive the UI: one hides the header and footer 5 s after each restart, the
 * other advances the pager every 3 s during a slideshow. Each TimerTask posts its view changes
 * back with runOnUiThread. Deleting removes the page locally, then hands the attachment to
 * DataManager and announces it on the EventBus.
 */
package com.example.tuattran.keepsecretandroid.view.slider;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityPhotoSliderBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemFooterSliderBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemHeaderSliderBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.event.AttachmentEvent;
import com.example.tuattran.keepsecretandroid.model.helper.AdmodHelper;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.helper.Validator;
import com.example.tuattran.keepsecretandroid.model.object.PickerMenuItem;
import com.example.tuattran.keepsecretandroid.model.response.Callback;
import com.example.tuattran.keepsecretandroid.model.utils.Utils;
import com.example.tuattran.keepsecretandroid.view.activity.base.KeepSecretActivity;
import com.example.tuattran.keepsecretandroid.view.dialog.PickerMenuDialogFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogFetchFileFragment;
import com.example.tuattran.keepsecretandroid.viewmodel.slider.PhotoSliderViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class PhotoSliderActivity extends KeepSecretActivity<ActivityPhotoSliderBinding, PhotoSliderViewModel> {

	/**
	 * Pager index of the shown page; onPageSelected, removeItem and showNext change it, and
	 * slideshow logic compares it to the last index.
	 */
	private int mCurrentItem;
	/**
	 * True while the header and footer are gone; the auto-hide task only hides them when this is
	 * false.
	 */
	private boolean mIsHidden = false;
	private GalleryPagerAdapter mAdapter;
	/**
	 * Attachment the footer actions and saved state act on; only updateInfo assigns it.
	 */
	private Attachment mSelectedAttachment;
	/**
	 * Auto-hide task and timer; destroyTimer cancels both, and setUpTimer replaces both.
	 */
	private TimerTask mTask;
	private Timer mTimer;
	/**
	 * Slideshow timer and task, alive only between beginSlideshow and endSlideshow or onDestroy.
	 */
	private Timer mSlideShowTimer;
	private TimerTask mSlideShowTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Injection must come first, because the restore block below already calls mViewModel.
		App.shared().getActivityComponent().inject(this);

		// Puts back album, attachment and shared flag from the keys onSaveInstanceState writes, so
		// the pager can be rebuilt on the same item.
		if (savedInstanceState != null) {
			String moveAlbumId = savedInstanceState.getString("albumId");
			String attachmentId = savedInstanceState.getString("attachmentId");
			boolean isShared = savedInstanceState.getBoolean("isShared");
			mViewModel.setIsShared(isShared);
			mViewModel.setAlbum(moveAlbumId);
			mViewModel.setAttachment(attachmentId);
		}

		super.onCreate(savedInstanceState);
		supportPostponeEnterTransition();
		Utils.hideStatusBar(this);
		AdmodHelper.shared().setLoadedNativeAd(false);

		setBindingContentView(R.layout.activity_photo_slider, BR.viewModel);

        // setUpViewPager calls updateInfo, which writes to the header binding, so it must run
        // after setBindingContentView.
        setUpViewPager();
		setUpToolbar();
        setUpMenuView();
        setUpTimer();
	}

	@Override
	protected void onDestroy() {
        destroyTimer();
        destroySlideShowTimer();
		super.onDestroy();
	}

    private void setUpViewPager() {

        // init default item
        int position = mViewModel.getInitIndex();
        // A result of -1 falls back to the first attachment.
        if (position == -1) position = 0;
        Attachment attachment =  mViewModel.getAttachments().get(position);
        updateInfo(attachment);

        // Video and document pages use the local file when it exists and is not empty; otherwise
        // the fetch dialog downloads it and the same action runs in its completion callback.
        mAdapter = new GalleryPagerAdapter(getSupportFragmentManager(), new SliderListener() {
			@Override
			public void onTap() {
				handleOnTap();
			}

			@Override
			public void onPlayVideo(Attachment attachment) {
                // get path file
                File file = new File(attachment.getUrl());
                if (file.exists() && !Validator.isEmptyFileSize(file)) {
                    mViewModel.playVideo(attachment);
                } else {
                    showFetchFile(attachment, (Void aVoid) -> mViewModel.playVideo(attachment));
                }
			}

            @Override
            public void onShowAttachment(Attachment attachment) {
                // get path file
                File file = new File(attachment.getUrl());
                if (file.exists() && !Validator.isEmptyFileSize(file)) {
                    showDocumentLocal(attachment);
                } else {
                    showFetchFile(attachment, (Void aVoid) -> showDocumentLocal(attachment));
                }
            }
        });

        // The adapter gets the view model's own list, so a later remove on that list must be
        // followed by notifyDataSetChanged.
        mAdapter.setAttachments(mViewModel.getAttachments());
		getBinding().viewPager.setAdapter(mAdapter);
		getBinding().viewPager.setCurrentItem(position);
		mCurrentItem = position;

		// Scroll callbacks are ignored; only a settled selection updates the header and
		// mCurrentItem.
		getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int paramInt) {
			}

			@Override
			public void onPageScrolled(int paramInt1, float paramFloat,
									   int paramInt2) {
			}

			@Override
			public void onPageSelected(int paramInt) {
				// set title
                Attachment attachment = mViewModel.getAttachments().get(paramInt);
                updateInfo(attachment);
                mCurrentItem = paramInt;
			}
		});

		// Releases the transition postponed in onCreate once the adapter and first page index are
		// set.
		supportStartPostponedEnterTransition();
	}

	/**
	 * Does nothing when the file is missing. The read-permission flag lets the receiving app open
	 * the content URI.
	 */
	private void showDocumentLocal(Attachment attachment) {
        File file = new File(attachment.getUrl());
        if (file.exists()) {
            Uri uri = getDocumentUri(file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/*");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        }
    }

    /**
     * Below Lollipop a plain file URI is used. From Lollipop on, FileProvider is used with the
     * package name as its authority, which must match the manifest's provider.
     */
    private Uri getDocumentUri(File file) {
	    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
	        return Uri.fromFile(file);
        } else {
	        return FileProvider.getUriForFile(this, getPackageName(), file);
        }
    }

    /**
     * An attachment with an empty id clears both header texts and hides the bars instead of
     * showing a position.
     */
    private void updateInfo(Attachment attachment) {
        mSelectedAttachment = attachment;
        if (mSelectedAttachment.getId().isEmpty()) {
            getBinding().headerToolbar.titleTextView.setText("");
            getBinding().headerToolbar.detailTextView.setText("");
            mIsHidden = true;
            getBinding().headerLayout.setVisibility(View.GONE);
            getBinding().footerLayout.setVisibility(View.GONE);
            return;
        }

        // Position is found by id, not by reference; with no match it stays 0, giving "1 of n".
        int index = 0;
        for (int i = 0; i < mViewModel.getAttachments().size(); i++) {
            if (mViewModel.getAttachments().get(i).getId().equals(attachment.getId())) {
                index = i;
                break;
            }
        }

        // Documents show their name. Other types show a 1-based position: index 2 in a list of 5
        // gives "3 of 5".
        if (attachment.getType().equals("document")) {
            String title = attachment.getName();
            getBinding().headerToolbar.titleTextView.setText(title);
        } else {
            String title = String.format("%s of %s", String.valueOf(index + 1), String.valueOf(mViewModel.getAttachments().size()));
            getBinding().headerToolbar.titleTextView.setText(title);
        }
        getBinding().headerToolbar.detailTextView.setText(attachment.getStatusDescription());
    }

	private void setUpToolbar() {
		ItemHeaderSliderBinding headerToolbarBinding = getBinding().headerToolbar;
		headerToolbarBinding.leftImageView.setColorFilter(getTintColor());
        headerToolbarBinding.leftImageView.setOnClickListener(this);
	}

    /**
     * In shared mode the slots are relabelled: move shows copy, copy shows send, send shows
     * slideshow, and delete keeps its label. In private mode only delete becomes "more".
     * handleMove through handleDelete follow the same mapping.
     */
    private void setUpMenuView() {
        ItemFooterSliderBinding footerSliderBinding = getBinding().footerSlider;
        if (!mViewModel.isShared()) {
            footerSliderBinding.deleteImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_more_horizontal));
            footerSliderBinding.deleteTextView.setText(getResources().getText(R.string.more));
        } else {
            footerSliderBinding.moveImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_copy));
            footerSliderBinding.moveTextView.setText(getResources().getText(R.string.copy));
            footerSliderBinding.copyImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_send));
            footerSliderBinding.copyTextView.setText(getResources().getText(R.string.send));
            footerSliderBinding.sendImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_slide_show));
            footerSliderBinding.sendTextView.setText(getResources().getText(R.string.slideshow));
        }
        footerSliderBinding.copyImageView.setColorFilter(getTintColor());
        footerSliderBinding.copyLayout.setOnClickListener(this);
        footerSliderBinding.moveImageView.setColorFilter(getTintColor());
        footerSliderBinding.moveLayout.setOnClickListener(this);
        footerSliderBinding.sendImageView.setColorFilter(getTintColor());
        footerSliderBinding.sendLayout.setOnClickListener(this);
        footerSliderBinding.deleteImageView.setColorFilter(getTintColor());
        footerSliderBinding.deleteLayout.setOnClickListener(this);
        // RippleDrawable exists only from Lollipop, and getRippleDrawable is marked to require it;
        // each layout gets its own instance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            footerSliderBinding.copyLayout.setBackground(getRippleDrawable());
            footerSliderBinding.sendLayout.setBackground(getRippleDrawable());
            footerSliderBinding.deleteLayout.setBackground(getRippleDrawable());
            footerSliderBinding.moveLayout.setBackground(getRippleDrawable());
        }
    }

    /**
     * Restarting cancels any pending hide first, so only one hide is ever queued and the 5 s count
     * starts over.
     */
    private void setUpTimer() {
        destroyTimer();

        mTimer = new Timer();
        mTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread; view visibility has to be
                // changed on the UI thread.
                PhotoSliderActivity.this.runOnUiThread(() -> {
                    if (!mIsHidden) {
                        getBinding().headerLayout.setVisibility(View.GONE);
                        getBinding().footerLayout.setVisibility(View.GONE);
                        mIsHidden = true;
                    }
                });
            }
        };
        mTimer.schedule(mTask, 5000L);
    }

    private void setUpSlideShowTimer() {
        destroySlideShowTimer();

        mSlideShowTimer = new Timer();
        mSlideShowTask = new TimerTask() {
            @Override
            public void run() {
                PhotoSliderActivity.this.runOnUiThread(() -> {
                    showNext();
                });
            }
        };
        // The first advance comes 3 s after the start, then one every 3 s until endSlideshow or
        // onDestroy cancels it.
        mSlideShowTimer.scheduleAtFixedRate(mSlideShowTask, 3000L, 3000L);
    }

    // show fetch file
    private void showFetchFile(Attachment attachment, Callback<Void> callback) {
        // The attachment is wrapped in a one-element list for the dialog; a null callback is
        // allowed and just skipped.
        DialogFetchFileFragment.newInstance()
                .setAttachments(Arrays.asList(attachment))
                .setListener(() -> { if (callback != null) callback.onCompleted(null); })
                .show(getSupportFragmentManager());
    }

    // Destroy Timer
    private void destroyTimer() {
        // A cancelled Timer cannot schedule again, so both the task and the timer are dropped and
        // set to null for setUpTimer to recreate.
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }

        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    // Destroy Slide Show Timer
    private void destroySlideShowTimer() {
        if (mSlideShowTask != null) {
            mSlideShowTask.cancel();
            mSlideShowTask = null;
        }

        if (mSlideShowTimer != null) {
            mSlideShowTimer.cancel();
            mSlideShowTimer = null;
        }
    }

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
	protected RippleDrawable getRippleDrawable() {
		ColorStateList pressedColor = ColorStateList.valueOf(getTintColor());
		Drawable mask = getResources().getDrawable(R.drawable.ripple_item_transparent);
		return new RippleDrawable(pressedColor, mask, null);
	}

	/**
	 * Each footer action restarts the auto-hide timer, keeping the bars up for 5 s after a tap.
	 * The back arrow just finishes the activity.
	 */
	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
			case R.id.leftImageView: {
				finish();
			}
			break;

			case R.id.moveLayout: {
                handleMove();
                setUpTimer();
			}
			break;

			case R.id.copyLayout: {
                handleCopy();
                setUpTimer();
			}
			break;

			case R.id.sendLayout: {
                handleSend();
				setUpTimer();
			}
			break;

			case R.id.deleteLayout: {
                handleDelete();
				setUpTimer();
			}
			break;

			default: {

			}
			break;
		}
	}

	private void handleMove() {
        if (mViewModel.isShared()) {
            mViewModel.showOptionShare(mSelectedAttachment);
        } else {
            mViewModel.showMoveAttachment(mSelectedAttachment);
        }
    }

    private void handleCopy() {
        if (mViewModel.isShared()) {
            sendAttachments();
        } else {
            mViewModel.showCopyAttachment(mSelectedAttachment);
        }
    }

    private void handleSend() {
        if (mViewModel.isShared()) {
            slideShow();
        } else {
            sendAttachments();
        }
    }

    /**
     * Shared mode deletes whatever menu item is picked. Private mode deletes only for action 1 and
     * starts a slideshow for any other action.
     */
    private void handleDelete() {
        if (mViewModel.isShared()) {
            PickerMenuDialogFragment.newInstance()
                    .setData(PickerMenuItem.getSharePickerMenu(this))
                    .setListener((PickerMenuItem item) -> handleDeleteAttachment())
                    .show(getSupportFragmentManager());
        } else {
            PickerMenuDialogFragment.newInstance()
                    .setData(PickerMenuItem.getPrivatePickerMenu(this))
                    .setListener((PickerMenuItem item) -> {
                        if (item.getAction() != 1) {
                            slideShow();
                        } else {
                            handleDeleteAttachment();
                        }
                    })
                    .show(getSupportFragmentManager());
        }
    }

	private void handleDeleteAttachment() {
		// update view
		if (mSelectedAttachment == null) return;
        // removeItem selects another attachment, so keep the one being deleted
        Attachment deletedAttachment = mSelectedAttachment;
        // If the id occurs more than once the last match wins. If none matches, the first page is
        // removed.
        int position = 0;
        for (int i = 0; i < mViewModel.getAttachments().size(); i++) {
            if (mSelectedAttachment.getId().equals(mViewModel.getAttachments().get(i).getId())) {
                position = i;
            }
        }
        // The local removal happens before the data layer call, so the pager updates right away.
        removeItem(position);

		// delete
		List<Attachment> attachments = Collections.singletonList(deletedAttachment);
		// Shared attachments are deleted outright, private ones are moved to trash. Both cases
		// post the same DELETE_ATTACHMENT event with the one-item list.
		if (mViewModel.isShared()) {
            DataManager.shared().deleteAttachments(attachments);
        } else {
            DataManager.shared().moveToTrashAttachments(attachments);
        }
		Toast.makeText(getApplicationContext(), "Moving selected items", Toast.LENGTH_LONG).show();
		EventBus.getDefault().post(new AttachmentEvent(AttachmentEvent.DELETE_ATTACHMENT, attachments));
	}

	/**
	 * The adapter is set again after the notify so the pager drops its cached pages. An emptied
	 * list closes the activity.
	 */
	private void removeItem(int id) {
		// update view
        mCurrentItem--;
		mViewModel.getAttachments().remove(id);
		mAdapter.notifyDataSetChanged();
		getBinding().viewPager.setAdapter(mAdapter);
		if (mViewModel.getAttachments().isEmpty()) {
			finish();
			return;
		}
		// The index is decremented and clamped at 0. Removing while on index 2 shows index 1;
		// removing while on index 0 stays on the new index 0.
		if (mCurrentItem < 0) mCurrentItem = 0;
        getBinding().viewPager.setCurrentItem(mCurrentItem, true);
        updateInfo(mViewModel.getAttachments().get(mCurrentItem));
	}

    /**
     * At the last page there is nothing to advance to, so the bars are restored instead of
     * starting.
     */
    private void slideShow() {
        if (mCurrentItem == mViewModel.getAttachments().size() - 1) {
            endSlideshow();
        } else {
            Toast.makeText(getApplicationContext(), "Starting slideshow", Toast.LENGTH_LONG).show();
            beginSlideshow();
        }
    }

    /**
     * Runs once per slideshow tick. Reaching the last page stops the slideshow on the following
     * tick.
     */
    private void showNext() {
        if (mCurrentItem == mViewModel.getAttachments().size() - 1) {
            endSlideshow();
        } else {
            mCurrentItem++;
            getBinding().viewPager.setCurrentItem(mCurrentItem, true);
        }
    }

    /**
     * Showing the bars also restarts the 5 s auto-hide, so they fade again after the slideshow
     * ends.
     */
    private void endSlideshow() {
        mIsHidden = false;
        getBinding().headerLayout.setVisibility(View.VISIBLE);
        getBinding().footerLayout.setVisibility(View.VISIBLE);
        setUpTimer();
        destroySlideShowTimer();
    }

    /**
     * Hides the bars without the auto-hide timer; the slideshow timer alone drives the UI until it
     * ends.
     */
    private void beginSlideshow() {
        mIsHidden = true;
        getBinding().headerLayout.setVisibility(View.GONE);
        getBinding().footerLayout.setVisibility(View.GONE);
        setUpSlideShowTimer();
    }

	/**
	 * Sends only the selected file, through a chooser, and only when it exists on disk and
	 * FileProvider returns a URI.
	 */
	protected void sendAttachments() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("*/*");

        File file = new File(mSelectedAttachment.getUrl());
        ArrayList<Uri> fileUris = new ArrayList<>();
        if (file.exists()) {
            Uri uri = FileProvider.getUriForFile(this, getPackageName(), file);
            if (uri != null) {
                fileUris.add(uri);
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "Share File"));
            }
        }
    }

	/**
	 * Each tap flips visibility. Showing the bars restarts the auto-hide; hiding leaves the
	 * pending task, which finds mIsHidden already true and changes nothing.
	 */
	private void handleOnTap() {
		mIsHidden = !mIsHidden;
		if (mIsHidden) {
			getBinding().headerLayout.setVisibility(View.GONE);
			getBinding().footerLayout.setVisibility(View.GONE);
		} else {
			getBinding().headerLayout.setVisibility(View.VISIBLE);
			getBinding().footerLayout.setVisibility(View.VISIBLE);
            setUpTimer();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// These three keys are the ones the restore block in onCreate reads before super.onCreate.
		outState.putString("albumId", mViewModel.getAlbum().getId());
		outState.putBoolean("isShared", mViewModel.isShared());
        outState.putString("attachmentId", mSelectedAttachment.getId());
	}
}

/*
 * Holds the attachment a video player shows, taken either from the repository by id or from a
 * sticky VideoEvent received after register in onCreate. Whichever of the two runs last decides
 * the attachment that getAttachment returns.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.main;

import android.annotation.SuppressLint;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.event.VideoEvent;
import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoPlayerViewModel extends KeepSecretViewModel {
    @Inject AttachmentRepository mAttachmentRepository;

    private Attachment mAttachment;

    public VideoPlayerViewModel() {
        App.shared().getViewModelComponent().inject(this);
    }

    public Attachment getAttachment() {
        return mAttachment;
    }

    /**
     * Replaces any attachment set by an event; the result comes from getExcludeDelete as it
     * stands.
     */
    public void getAttachment(String id) {
        mAttachment = mAttachmentRepository.getExcludeDelete(id);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mDisposable = new CompositeDisposable();
        register();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        unregister();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    @SuppressLint("SwitchIntDef")
    public void onEvent(VideoEvent event) {
        // Removed before reading so the same event is not delivered again when a later instance
        // registers.
        removeSticky(event);
        mAttachment = event.getAttachment();
    }
}

/*
 * Plays one attachment's video full-width or full-height in a VideoView, with a MediaController
 * for playback controls. The attachment comes from the view model. After a recreation it is
 * reloaded by the id that onSaveInstanceState stored under "attachmentId". prepareUI sets the
 * title, path and controller and starts playback. When the player is prepared, it resizes the view
 * to the video's aspect ratio. Without an attachment the screen shows only its toolbar.
 */
package com.example.tuattran.keepsecretandroid.view.activity.main;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.MediaController;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityVideoPlayerBinding;
import com.example.tuattran.keepsecretandroid.view.activity.base.BaseMenuActivity;
import com.example.tuattran.keepsecretandroid.viewmodel.main.VideoPlayerViewModel;

public class VideoPlayerActivity extends BaseMenuActivity<ActivityVideoPlayerBinding, VideoPlayerViewModel> {
    /**
     * Created in prepareUI for each attachment and anchored to the video view. It stays null when
     * no attachment is loaded.
     */
    private MediaController mMediaController;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        App.shared().getActivityComponent().inject(this);
        // On recreation the attachment is fetched again by its saved id before the base onCreate
        // runs and before prepareUI reads it. The key must match the one written in
        // onSaveInstanceState.
        if (savedInstanceState != null){
            String attachmentId = savedInstanceState.getString("attachmentId");
            mViewModel.getAttachment(attachmentId);
        }
        super.onCreate(savedInstanceState);
        setBindingContentView(R.layout.activity_video_player, BR.viewModel);
        onThemeDidChanged();
        setUpToolbar();
        prepareUI();
    }

    @Override
    public void onThemeDidChanged() {
        super.onThemeDidChanged();
        // This toolbar is always black and ignores the theme's background colour, unlike the other
        // menu screens.
        getBinding().privateToolbar.toolbar.setBackgroundResource(R.color.black);
    }

    private void prepareUI(){
        // With no attachment, nothing is set: no title, no controller, no playback.
        if (mViewModel.getAttachment() == null){
            return;
        }
        setTitle(mViewModel.getAttachment().getName());
        mMediaController = new MediaController(this);
        getBinding().videoView.setVideoPath(mViewModel.getAttachment().getUrl());
        getBinding().videoView.setMediaController(mMediaController);
        mMediaController.setAnchorView(getBinding().videoView);


        // Fits the video inside the view and keeps its aspect ratio. For example, a 1920x1080
        // video in a 1080x1920 view gives scales 0.5625 and 1.78. The smaller one wins, so the
        // view becomes 1080x607. A zero video size leaves the view as it is.
        getBinding().videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                int videoWidth = mp.getVideoWidth();
                int videoHeight = mp.getVideoHeight();
                if (videoWidth == 0 || videoHeight == 0) {
                    return;
                }

                // The view's current size is read when the player is prepared, so the layout has
                // already been measured.
                int screenWidth = getBinding().videoView.getWidth();
                int screenHeight = getBinding().videoView.getHeight();

                float widthScale = (float) screenWidth / (float) videoWidth;
                float heightScale = (float) screenHeight /(float) videoHeight;
                float scale = Math.min(widthScale,heightScale);


                ViewGroup.LayoutParams layoutParams = getBinding().videoView.getLayoutParams();
                // The int cast truncates, so 607.5 becomes 607.
                layoutParams.width =  (int)(videoWidth * scale);
                layoutParams.height = (int)(videoHeight * scale);
                getBinding().videoView.setLayoutParams(layoutParams);
            }
        });



        // start is called before preparation finishes. VideoView begins playing once the media is
        // ready.
        getBinding().videoView.start();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The id is saved only when an attachment exists. Otherwise a recreated screen has nothing
        // to reload.
        if (mViewModel.getAttachment() != null) {
            outState.putString("attachmentId", mViewModel.getAttachment().getId());
        }
    }
}

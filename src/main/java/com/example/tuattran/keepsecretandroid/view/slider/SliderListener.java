package com.example.tuattran.keepsecretandroid.view.slider;

import com.example.tuattran.keepsecretandroid.model.entity.Attachment;

/**
 * Callbacks a slider page raises to its host: a tap, a video to play, or an attachment to open.
 */
public interface SliderListener {
	public void onTap();
	public void onPlayVideo(Attachment attachment);
	public void onShowAttachment(Attachment attachment);
}

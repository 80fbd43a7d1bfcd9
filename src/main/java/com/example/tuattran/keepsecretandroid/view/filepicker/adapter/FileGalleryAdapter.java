/*
 * Renders MediaFile items either as document rows or as gallery thumbnails, chosen once by the
 * isShowFiles constructor flag. Each bound row stores its position as the root view's tag, and the
 * click handler reads it back to toggle that item's selection. Toggling is capped at 30 selected
 * items and then reported through Listener. The adapter also holds the last captured file and uri,
 * which the activity reads, saves and restores.
 */
package com.example.tuattran.keepsecretandroid.view.filepicker.adapter;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ItemFilePickerBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemGalleryPickerBinding;
import com.example.tuattran.keepsecretandroid.view.adapter.base.RecyclerViewAdapter;
import com.example.tuattran.keepsecretandroid.view.adapter.base.ViewHolder;
import com.example.tuattran.keepsecretandroid.view.filepicker.model.MediaFile;
import com.example.tuattran.keepsecretandroid.view.filepicker.utils.TimeUtils;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;

import java.io.File;
import java.util.ArrayList;

/**
 * RecyclerView adapter class for the file picker.
 */
public class FileGalleryAdapter extends RecyclerViewAdapter<MediaFile> {

    /**
     * Hosting activity.
     */
    private Activity mActivity;

    /**
     * Callback for file selection.
     */
    private Listener mListener;

    /**
     * The last captured file.
     */
    private File mLastCapturedFile;

    /**
     * The last captured uri.
     */
    private Uri mLastCapturedUri;


    /**
     * Request code the activity matches in onActivityResult to handle a finished capture.
     */
    public static final int CAPTURE_IMAGE_VIDEO = 1;

    /**
     * Whether it is used to load files or images.
     */
    private boolean mIsDocument;

    /**
     * Constructor of {@link FileGalleryAdapter} class.
     *
     * @param fileGalleryActivity Hosting activity.
     * @param imageSize           Image size (not used).
     * @param isShowFiles         Whether it is used to load files or images.
     * @param listener            Listener to notify if an file is selected.
     */
    public FileGalleryAdapter(final Activity fileGalleryActivity,
                              final int imageSize,
                              final boolean isShowFiles,
                              Listener listener) {
        this.mActivity = fileGalleryActivity;
        this.mIsDocument = isShowFiles;
        this.mListener = listener;
    }


    public File getLastCapturedFile() {
        return mLastCapturedFile;
    }

    public void setLastCapturedFile(File lastCapturedFile) {
        this.mLastCapturedFile = lastCapturedFile;
    }

    public Uri getLastCapturedUri() {
        return mLastCapturedUri;
    }

    public void setLastCapturedUri(Uri lastCapturedUri) {
        this.mLastCapturedUri = lastCapturedUri;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        switch (viewType) {
            case 0:
                binding = ItemFilePickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                break;
            default:
            case 1:
                binding = ItemGalleryPickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                break;
        }
        // The listener is set once per holder, but it reads the tag written in onBindViewHolder,
        // so a recycled view always acts on its current position.
        binding.getRoot().setOnClickListener(v -> selectItem((Integer) v.getTag()));
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        ViewDataBinding binding = viewHolder.getBinding();
        binding.getRoot().setTag(position);
        MediaFile mediaFile = getItems().get(position);
        if (mIsDocument) {
            ItemFilePickerBinding binder = (ItemFilePickerBinding) binding;
            String mediaType = mediaFile.getMimeType();
            // Takes the mime subtype after "/", e.g. "application/pdf" gives "pdf", the name
            // "report.pdf" and the pdf icon. A null type gives "" and a name ending in ".". A type
            // with no slash is kept whole, since indexOf returns -1.
            if (mediaType == null) {
                mediaType = "";
            } else mediaType = mediaType.substring(mediaType.indexOf("/") + 1);

            binder.nameTextView.setText(String.format("%s.%s", mediaFile.getName(), mediaType));

            int resId;
            // Both short extension-like subtypes and full office subtypes map to the same icons;
            // anything else falls back to the generic file icon.
            switch (mediaType) {
                case "doc":
                case "docx":
                case "msword":
                case "vnd.openxmlformats-officedocument.wordprocessingml.document":
                    resId = R.drawable.ic_file_doc;
                    break;
                case "xls":
                case "xlsx":
                case "vnd.ms-excel":
                case "vnd.openxmlformats-officedocument.spreadsheetml.sheet":
                    resId = R.drawable.ic_file_xls;
                    break;
                case "pdf":
                    resId = R.drawable.ic_file_pdf;
                    break;
                default:
                    resId = R.drawable.ic_file;
                    break;
            }
            binder.nameTextView.setTextColor(App.shared().getBaseContext().getResources().getColor(AppTheme.getDefault().titleColor()));
            binder.iconImageView.setImageResource(resId);
            binder.itemSelected.setVisibility(mediaFile.isSelected() ? View.VISIBLE : View.GONE);
        } else {
            binding.setVariable(2, AppTheme.getDefault());
            ItemGalleryPickerBinding binder = (ItemGalleryPickerBinding) binding;
            binder.fileThumbnail.setImageURI(Uri.fromFile(new File(mediaFile.getPath())));
            // Only items whose getMediaType() returns 3 show a duration label; all others hide it.
            if (mediaFile.getMediaType() == 3) {
                binder.fileDuration.setVisibility(View.VISIBLE);
                binder.fileDuration.setText(TimeUtils.getDuration(mediaFile.getDuration()));
            } else binder.fileDuration.setVisibility(View.GONE);
            binder.fileName.setVisibility(View.GONE);
            binder.itemSelected.setVisibility(mediaFile.isSelected() ? View.VISIBLE : View.GONE);
        }
        // Applies the binding immediately so a recycled view does not show the previous item's
        // values until the next frame.
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        return mIsDocument ? 0 : 1;
    }

    /**
     * Counts the current selection before toggling. The bound is 31 for an already-selected item,
     * so deselecting is always allowed, and 30 for an unselected one. For example, with 30
     * selected, tapping an unselected item shows the toast, while tapping a selected one drops the
     * count to 29.
     */
    private void selectItem(int position) {
        int maxSelect = 30;
        ArrayList<MediaFile> currentSelected = new ArrayList<>();
        for (MediaFile f : getItems()) {
            if (f.isSelected()) {
                currentSelected.add(f);
            }
        }
        if (currentSelected.size() < (getItems().get(position).isSelected() ? maxSelect + 1 : maxSelect)) {
            getItems().get(position).setSelected(!getItems().get(position).isSelected());
            // The listener is told after the toggle, so the activity's recount sees the new state.
            if (mListener != null) mListener.onItemSelected(getItems().get(position));
            notifyItemChanged(position);
        } else {
            Toast toast = Toast.makeText(App.shared().getBaseContext(), "Maximum attachment upload in the same time is 30",
                    Toast.LENGTH_LONG);
            toast.show();
        }

    }

    /**
     * Interface for listening file or image selection.
     */
    public interface Listener {

        /**
         * Notifies when a file is selected or deselected.
         *
         * @param selectedItem Selected file.
         */
        void onItemSelected(MediaFile selectedItem);
    }
}

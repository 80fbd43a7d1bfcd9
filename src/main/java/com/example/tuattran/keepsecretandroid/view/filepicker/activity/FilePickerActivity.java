/*
 * Lets the user pick up to 30 media files or documents from a grid and hands the chosen ones back
 * to the caller. onCreate reads the Configurations extra and builds a FileGalleryAdapter over the
 * mediaFiles list. It then either loads files through FileLoader or first asks for the storage and
 * camera permissions. Selection state lives on each MediaFile, and handleItemSelected recounts it
 * after every adapter click or select-all toggle to refresh the title and the select-all label.
 * The select button returns the selected items, and the last captured file and uri kept by the
 * adapter survive recreation through the saved instance state.
 */
package com.example.tuattran.keepsecretandroid.view.filepicker.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityFilePickerBinding;
import com.example.tuattran.keepsecretandroid.view.activity.base.KeepSecretActivity;
import com.example.tuattran.keepsecretandroid.view.filepicker.adapter.FileGalleryAdapter;
import com.example.tuattran.keepsecretandroid.view.filepicker.config.Configurations;
import com.example.tuattran.keepsecretandroid.view.filepicker.loader.FileLoader;
import com.example.tuattran.keepsecretandroid.view.filepicker.model.MediaFile;
import com.example.tuattran.keepsecretandroid.view.filepicker.view.DividerItemDecoration;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class FilePickerActivity extends KeepSecretActivity<ActivityFilePickerBinding, KeepSecretViewModel> {
    /**
     * Result extra key; selectAction stores the ArrayList of selected MediaFile items under it,
     * together with RESULT_OK.
     */
    public static final String MEDIA_FILES = "MEDIA_FILES";

    /**
     * Intent extra key read in onCreate for a Configurations parcelable; when it is missing, a
     * default-built instance is used instead.
     */
    public static final String CONFIGS = "CONFIGS";
    /**
     * Permission request code.
     */
    private static final int REQUEST_PERMISSION = 1;
    /**
     * Permissions that need to be requested to accomplish our task.
     */
    public final String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * adapter of RecyclerView.
     */
    private FileGalleryAdapter mAdapter;
    /**
     * Picker configurations.
     */
    private Configurations configs;
    /**
     * Currently loaded media files.
     */
    private ArrayList<MediaFile> mediaFiles = new ArrayList<>();
    /**
     * True when the selected count equals min(item count, 30); handleItemSelected sets it, and
     * selectAllAction reads it to choose between selecting and clearing.
     */
    private boolean mIsSelectAll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the view model supplied by the injector is
        // already set when the base class's onCreate runs.
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setBindingContentView(R.layout.activity_file_picker, BR.viewModel);
        setToolbar();
        // Must come after setBindingContentView because onThemeDidChanged reads the toolbar from
        // getBinding().
        onThemeDidChanged();

        // Obtain picker configurations.
        configs = getIntent().getParcelableExtra(CONFIGS);

        // If no configurations were passed, use the default instance.
        if (configs == null) configs = new Configurations.Builder().build();

        // Set span size regarding device orientation.
        int spanCount = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ?
                5 : 3;

        // Get image size.
        int imageSize = configs.getImageSize();

        // In case imageSize is not specified we need to determine its default value.
        if (imageSize <= 0) {
            // Fallback size is the shorter screen side divided by the portrait span count, e.g. a
            // 1080x1920 screen with a span count of 3 gives 360.
            Point point = new Point();
            getWindowManager().getDefaultDisplay().getSize(point);
            imageSize = Math.min(point.x, point.y) / configs.getPortraitSpanCount();
        }
        // Initialize adapter.
        mAdapter = new FileGalleryAdapter(this, imageSize, configs.isShowFiles(), selectedItem -> handleItemSelected());
        // The list passed here is still empty; loadFiles fills it later and pushes it to the
        // adapter again.
        mAdapter.setItems(mediaFiles);
        RecyclerView recyclerView = getBinding().recyclerView;
        // Document mode shows one item per row; the gallery shows 5 columns in landscape and 3 in
        // portrait.
        recyclerView.setLayoutManager(new GridLayoutManager(this, configs.isShowFiles() ? 1 : spanCount));
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this));
        // With no animator, the notifyItemChanged that follows each selection toggle redraws the
        // cell without a change animation.
        recyclerView.setItemAnimator(null);

        // Check permissions.
        if (savedInstanceState == null) {
            // The permission check runs only on first creation; after recreation, files are loaded
            // directly without checking again.
            if (arePermissionsEnabled()) {
                loadFiles(false);
            } else {
                // When the checkPermission flag is set, permissions are requested only on API 23
                // and up, so on older devices nothing loads. Without the flag, the activity shows
                // a toast and closes.
                if (configs.isCheckPermission()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        requestPermissions(permissions, REQUEST_PERMISSION);
                } else {
                    Toast.makeText(this, getResources().getString(R.string.request_camera_permission), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        } else loadFiles(false);

        // Taps on the select button return the current selection to the caller.
        getBinding().selectButton.setOnClickListener(view -> selectAction());
    }

    @Override
    public void onThemeDidChanged() {
        super.onThemeDidChanged();
        // Re-applies the theme's background to the toolbar each time the theme changes.
        getBinding().appBar.toolbar.setBackgroundResource(theme.getBackgroundColor());
    }

    /**
     * Wires the toolbar actions and colours; cancel finishes the activity without setting a
     * result.
     */
    private void setToolbar() {
        getBinding().appBar.selectAllTextview.setText(R.string.select_all);
        getBinding().appBar.selectAllTextview.setOnClickListener(v -> selectAllAction());
        getBinding().appBar.cancelTextView.setOnClickListener(v -> finish());

        // Theme
        getBinding().appBar.cancelTextView.setBackground(theme.getBackgroundRippleColor());
        getBinding().appBar.selectAllTextview.setBackground(theme.getBackgroundRippleColor());
        getBinding().appBar.cancelTextView.setTextColor(getTintColor());
        getBinding().appBar.titleTextView.setTextColor(getTintColor());
        getBinding().appBar.selectAllTextview.setTextColor(getTintColor());

        getBinding().appBar.cancelTextView.setText(getResources().getString(R.string.cancel));
        // mediaFiles is still empty at this point, so the title reads "0 selected" until
        // handleItemSelected replaces it with the real count.
        getBinding().appBar.titleTextView.setText(String.format("%s selected", String.valueOf(mediaFiles.size())));
    }

    /**
     * Collects selected items from the adapter. With none selected, the activity finishes without
     * calling setResult, so the caller gets RESULT_CANCELED.
     */
    private void selectAction() {
        ArrayList<MediaFile> selectList = new ArrayList<>();
        for (MediaFile f : mAdapter.getItems()) {
            if (f.isSelected()) {
                selectList.add(f);
            }
        }

        if (selectList.isEmpty()) {
            finish();
            return;
        }
        Intent data = new Intent();
        data.putExtra(MEDIA_FILES, selectList);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Always clears every item first. If not already in the select-all state, it then selects the
     * first min(size, 30) items, e.g. 45 items gives the first 30 and 12 gives all 12. Otherwise
     * the cleared list acts as deselect-all.
     */
    private void selectAllAction() {
        for (MediaFile f : mAdapter.getItems()) {
            f.setSelected(false);
        }
        if (!mIsSelectAll) {
            int max = mAdapter.getItems().size() < 30 ? mAdapter.getItems().size() : 30;
            for (int i = 0; i < max; i++) {
                mAdapter.getItems().get(i).setSelected(true);
            }
            Toast toast = Toast.makeText(getBaseContext(),
                    String.format(Locale.getDefault(), getResources().getString(R.string.select_all_item_from_your_gallery),
                            max), Toast.LENGTH_LONG);
            toast.show();
        }
        // A full refresh is needed because many items may have changed; handleItemSelected then
        // updates mIsSelectAll and the labels.
        mAdapter.notifyDataSetChanged();
        handleItemSelected();
    }

    /**
     * Initiates new media files load.
     */
    private void loadFiles(boolean scrollLastPosition) {
        // A null result leaves the current list unchanged. scrollLastPosition is only passed
        // through to FileLoader.
        FileLoader.loadFiles(this, files -> {
            if (files != null) {
                mediaFiles.clear();
                mediaFiles.addAll(files);
                mAdapter.setItems(mediaFiles);
                mAdapter.notifyDataSetChanged();
            }

        }, configs, scrollLastPosition);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Matches REQUEST_PERMISSION. Only the first two results (read and write storage) are
            // checked; if either is denied, the grid stays empty.
            case 1:
                // Results are empty when the request was interrupted.
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    loadFiles(false);
                }

                break;
        }
    }

    /**
     * Checks if all the necessary permissions are granted.
     *
     * @return True if all permissions are granted, else false.
     */
    private boolean arePermissionsEnabled() {
        // Returns false at the first of the three permissions that is not granted.
        for (String permission : permissions)
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // The adapter's capture request code; the target file and uri are the ones kept on the
            // adapter.
            case FileGalleryAdapter.CAPTURE_IMAGE_VIDEO:

                final File lastFile = mAdapter.getLastCapturedFile();

                // in case operation was succeed.
                if (resultCode == Activity.RESULT_OK) {

                    // Registers the new file with the media store. The scan callback may arrive
                    // off the UI thread, so the reload is posted to it with scrollLastPosition set
                    // to true.
                    MediaScannerConnection.scanFile(this,
                            new String[]{lastFile.getAbsolutePath()},
                            null,
                            (path, uri) -> {
                                if (uri != null) runOnUiThread(() -> loadFiles(true));
                            });

                } else {
                    // in case operation was failed, remove the created image uri.
                    getContentResolver().delete(mAdapter.getLastCapturedUri(), null, null);
                }
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Keeps the capture path so a result that arrives after recreation can still find the
        // file.
        File file = mAdapter.getLastCapturedFile();

        if (file != null)
            outState.putString("path", file.getAbsolutePath());

        // putParcelable accepts null, so the uri is stored even when nothing was captured.
        outState.putParcelable("uri", mAdapter.getLastCapturedUri());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Only non-null saved values are put back, which leaves the adapter's fields unchanged
        // otherwise.
        String path = savedInstanceState.getString("path");
        if (path != null)
            mAdapter.setLastCapturedFile(new File(path));

        Uri uri = savedInstanceState.getParcelable("uri");
        if (uri != null) mAdapter.setLastCapturedUri(uri);
    }

    /**
     * Recounts selected items on every call and compares the count to min(size, 30). For example,
     * 12 items all selected switches the label to deselect-all. An empty list also counts as all
     * selected, because 0 equals 0.
     */
    private void handleItemSelected() {
        ArrayList<MediaFile> selectList = new ArrayList<>();
        for (MediaFile f : mAdapter.getItems()) {
            if (f.isSelected()) {
                selectList.add(f);
            }
        }
        int max = mAdapter.getItems().size() < 30 ? mAdapter.getItems().size() : 30;
        if (selectList.size() == max) {
            mIsSelectAll = true;
            getBinding().appBar.selectAllTextview.setText(getResources().getString(R.string.deselect_all));
        } else {
            mIsSelectAll = false;
            getBinding().appBar.selectAllTextview.setText(getResources().getString(R.string.select_all));
        }
        getBinding().appBar.titleTextView.setText(String.format("%s selected", String.valueOf(selectList.size())));
    }
}

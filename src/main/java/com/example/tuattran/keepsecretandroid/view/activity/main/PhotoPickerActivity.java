/*
 * Shows attachments in a grid for multi-selection and copies the selection through
 * PhotoPickerViewModel when the select button is pressed. The toolbar title counts selected
 * attachments, and its select-all label toggles between select and deselect. Both are refreshed by
 * updateSelectedNumber, which runs after a tap on a grid item or on the label. The source and
 * destination album ids are saved in onSaveInstanceState and reloaded into the view model before
 * super.onCreate.
 */
package com.example.tuattran.keepsecretandroid.view.activity.main;

import android.content.res.Configuration;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityPhotoPickerBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.view.activity.base.BaseMenuActivity;
import com.example.tuattran.keepsecretandroid.view.adapter.main.PhotoPickerAdapter;
import com.example.tuattran.keepsecretandroid.view.decorator.PaddingDecorator;
import com.example.tuattran.keepsecretandroid.viewmodel.main.PhotoPickerViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PhotoPickerActivity extends BaseMenuActivity<ActivityPhotoPickerBinding, PhotoPickerViewModel> {

    private PhotoPickerAdapter mAdapter;

    private ObservableInt mOrientation = new ObservableInt();
    /**
     * Tracks whether every attachment is selected; the select-all click inverts it and
     * updateSelectedNumber then recomputes it from the real count.
     */
    private boolean mIsSelectAll = false;

    @Override protected void onCreate(Bundle savedInstanceState) {
        App.shared().getActivityComponent().inject(this);

        // Reloading happens after injection, since it writes into mViewModel, and before the
        // layout and adapter are set up.
        if (savedInstanceState != null) {
            String albumId = savedInstanceState.getString("albumId");
            String destinationId = savedInstanceState.getString("destinationId");

            mViewModel.getAlbum(albumId);
            mViewModel.getDestinationAlbum(destinationId);
        }

        super.onCreate(savedInstanceState);

        setBindingContentView(R.layout.activity_photo_picker, BR.viewModel);

        setUpToolbar();
        prepareUI();
        setUpRecyclerView();
        onThemeDidChanged();
    }

    @Override public void onThemeDidChanged() {
        super.onThemeDidChanged();
        getBinding().photoPickerToolbar.toolbar.setBackgroundResource(theme.getBackgroundColor());
    }

    private void prepareUI() {
        getBinding().photoPickerToolbar.titleTextView.setTextColor(
            getResources().getColor(theme.getThemeColor()));
        // Starts at 0 selected; updateSelectedNumber rewrites this text after each change.
        getBinding().photoPickerToolbar.titleTextView.setText(
            String.format(Locale.getDefault(), "%d selected", 0));

        getBinding().photoPickerToolbar.selectAllTextView.setBackground(
            theme.getBackgroundRippleColor());
        getBinding().photoPickerToolbar.selectAllTextView.setTextColor(getResources().getColor(theme.getThemeColor()));
        getBinding().photoPickerToolbar.selectAllTextView.setText(getResources().getString(R.string.select_all));

        // Sets every attachment to the opposite of mIsSelectAll, so a partial selection becomes a
        // full one. Example: with 3 attachments, 1 selected and the flag false, all 3 become
        // selected and the flag flips to true. The recount then shows "3 selected" with the
        // deselect-all label.
        getBinding().photoPickerToolbar.selectAllTextView.setOnClickListener(v -> {
            for (Attachment attachment : mViewModel.getAttachments()) {
                attachment.setSelected(!mIsSelectAll);
            }

            mAdapter.notifyDataSetChanged();

            mIsSelectAll = !mIsSelectAll;
            updateSelectedNumber();
        });

        getBinding().selectButton.setOnClickListener(v -> {
            mViewModel.copyAttachments();
        });

    }

    private void setUpRecyclerView() {
        RecyclerView recyclerView = getBinding().recyclerView;
        GridLayoutManager layoutManager;

        // The column count is chosen once here: landscape uses 5 columns and any other orientation
        // 3.
        int currentOrientation = getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutManager = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        } else {
            layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        }
        recyclerView.addItemDecoration(new PaddingDecorator(getResources().getDimensionPixelOffset(R.dimen.dp_1))); // add padding for item
        recyclerView.setLayoutManager(layoutManager);
        mOrientation.set(currentOrientation);

        // Any selection change reported by the adapter triggers a recount of the toolbar title and
        // label.
        mAdapter = new PhotoPickerAdapter(attachment -> updateSelectedNumber());
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Counts selected attachments and sets the flag true only when the count equals the list size.
     * Example: 2 of 5 selected gives "2 selected" and the select-all label. With an empty list 0
     * equals 0, so the deselect-all label shows.
     */
    private void updateSelectedNumber() {
        List<Attachment> selectedList = new ArrayList<>();
        for (Attachment attachment : mViewModel.getAttachments()) {
            if (attachment.isSelected()) {
                selectedList.add(attachment);
            }
        }

        if (selectedList.size() == mViewModel.getAttachments().size()) {
            mIsSelectAll = true;
            getBinding().photoPickerToolbar.selectAllTextView.setText(getResources().getString(R.string.deselect_all));
        } else {
            mIsSelectAll = false;
            getBinding().photoPickerToolbar.selectAllTextView.setText(getResources().getString(R.string.select_all));
        }

        getBinding().photoPickerToolbar.titleTextView.setText(
                String.format(Locale.getDefault(), "%d selected", selectedList.size()));
    }

    /**
     * Saves the two ids that onCreate passes back to getAlbum and getDestinationAlbum.
     */
    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("albumId", mViewModel.getAlbum().getId());
        outState.putString("destinationId", mViewModel.getDestination().getId());
    }
}

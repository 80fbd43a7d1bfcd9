/*
 * Trash screen: a grid of trashed attachments that can be selected, restored or permanently
 * deleted. onCreate injects the view model, binds the layout, styles the toolbar and option bar
 * and wires their actions, builds the grid adapter over the view model's attachments, and applies
 * the theme. Selection lives in each Attachment's selected flag, which the adapter and this
 * activity both read. mIsSelectAll tracks whether every item is selected and drives the select-all
 * label. With an expired or Basic subscription, select-all is hidden and an upgrade view offers
 * delete-all and upgrade actions.
 */
package com.example.tuattran.keepsecretandroid.view.activity.privateAlbum;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityTrashBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.view.activity.base.BaseMenuActivity;
import com.example.tuattran.keepsecretandroid.view.adapter.main.PhotoPickerAdapter;
import com.example.tuattran.keepsecretandroid.view.decorator.PaddingDecorator;
import com.example.tuattran.keepsecretandroid.view.widget.TrashUpgradeView;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.TrashViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TrashActivity extends BaseMenuActivity<ActivityTrashBinding, TrashViewModel> {
    /**
     * Created in setUpRecyclerView, which runs after prepareUI. The select-all listener uses it
     * only when clicked, by which time it is set.
     */
    private PhotoPickerAdapter mAdapter;
    /**
     * Flipped by the select-all button and recomputed from the flags by updateSelectedNumber.
     */
    private boolean mIsSelectAll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);

        setBindingContentView(R.layout.activity_trash, BR.viewModel);
        setUpToolbar();
        prepareUI();
        setUpRecyclerView();
        onThemeDidChanged();
    }

    @Override
    public void onThemeDidChanged() {
        super.onThemeDidChanged();
        getBinding().trashToolbar.toolbar.setBackgroundResource(theme.getBackgroundColor());
    }

    private void prepareUI() {
        getBinding().trashToolbar.titleTextView.setTextColor(getResources().getColor(theme.getThemeColor()));
        getBinding().trashToolbar.titleTextView.setText(String.format(Locale.getDefault(), "%d selected", 0));
        getBinding().trashToolbar.selectAllTextView.setBackground(theme.getBackgroundRippleColor());
        getBinding().trashToolbar.selectAllTextView.setTextColor(getResources().getColor(theme.getThemeColor()));
        getBinding().trashToolbar.selectAllTextView.setText(getResources().getString(R.string.select_all));

        getBinding().trashOptionLayout.deleteLayout.setBackground(theme.getBackgroundRippleColor());
        // false limits deletion to the selected items; the upgrade view passes true to delete
        // everything.
        getBinding().trashOptionLayout.deleteLayout.setOnClickListener(v -> handleDeleteAttachments(false));
        getBinding().trashOptionLayout.deleteImageView.setColorFilter(getTintColor());
        getBinding().trashOptionLayout.deleteTextView.setTextColor(getTintColor());

        getBinding().trashOptionLayout.restoreLayout.setBackground(theme.getBackgroundRippleColor());
        getBinding().trashOptionLayout.restoreImageView.setColorFilter(getTintColor());
        getBinding().trashOptionLayout.restoreTextView.setTextColor(getTintColor());
        // Restore goes to the view model directly, with no confirmation dialog, unlike delete.
        getBinding().trashOptionLayout.restoreLayout.setOnClickListener(v -> mViewModel.restoreAttachments());

        getBinding().trashUpgradeView.updateAppearance();

        // Sets every flag to the opposite of mIsSelectAll: the first tap, from false, selects all,
        // and the next one clears all. The adapter is refreshed because the flags changed outside
        // it.
        getBinding().trashToolbar.selectAllTextView.setOnClickListener(v -> {
            for (Attachment attachment : mViewModel.getAttachments()) {
                attachment.setSelected(!mIsSelectAll);
            }
            mAdapter.notifyDataSetChanged();

            mIsSelectAll = !mIsSelectAll;
            if (mIsSelectAll) {
                getBinding().trashToolbar.selectAllTextView.setText(getResources().getString(R.string.deselect_all));
            } else {
                getBinding().trashToolbar.selectAllTextView.setText(getResources().getString(R.string.select_all));
            }
        });

        // isBasic is checked only when the subscription is not expired, and compares the type with
        // "Basic" exactly. For example, an expired plan or an active "Basic" plan makes
        // shouldUpgrade true, while an active plan of another type makes it false.
        boolean isExpired = DataManager.shared().getSubscription().isExpired();
        boolean isBasic = !isExpired && DataManager.shared().getSubscription().getType().equals("Basic");
        boolean shouldUpgrade = (isExpired || isBasic);
        // The count picks the noun: 1 gives "1 item", while 0 gives "0 items" and 5 gives "5
        // items".
        getBinding().trashUpgradeView.setTitle(String.format(Locale.getDefault(), "%d %s", mViewModel.getAttachments().size(), (mViewModel.getAttachments().size() == 1) ? "item" : "items"));
        if (shouldUpgrade) {
            // Replaces the "0 selected" title set above with the trash title.
            getBinding().trashToolbar.titleTextView.setText(R.string.trash);
            getBinding().trashToolbar.selectAllTextView.setVisibility(View.GONE);
        } else {
            getBinding().trashToolbar.selectAllTextView.setVisibility(View.VISIBLE);
        }

        getBinding().trashUpgradeView.setVisibility(shouldUpgrade ? View.VISIBLE : View.GONE);
        getBinding().trashUpgradeView.setListener(new TrashUpgradeView.Listener() {
            @Override
            public void onDeleteTrash() {
                handleDeleteAttachments(true);
            }

            @Override
            public void onShowUpgrade() {
                // upgrade plan page
                mViewModel.getNavigator().showPage(11);
            }
        });
    }

    /**
     * Asks for confirmation first. Only the confirm button passes deleteAll on to the view model;
     * cancel does nothing.
     */
    private void handleDeleteAttachments(boolean deleteAll) {
        mViewModel.getNavigator().showMessage(getResources().getString(R.string.notice),
                getResources().getString(R.string.items_in_trash_will_be_deleted_permanently),
                getResources().getString(R.string.ok),
                getResources().getString(R.string.cancel),
                isConfirm -> {
                    if (isConfirm) {
                        mViewModel.deleteAttachments(deleteAll);
                    }
                });
    }

    private void setUpRecyclerView() {
        RecyclerView recyclerView = getBinding().recyclerView;
        RecyclerView.LayoutManager layoutManager;

        // Orientation is read once, at setup: landscape gets 5 columns, anything else gets 3.
        int orientation = this.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutManager = new GridLayoutManager(this, 5);
        } else {
            layoutManager = new GridLayoutManager(this, 3);
        }

        recyclerView.addItemDecoration(new PaddingDecorator(getResources().getDimensionPixelOffset(R.dimen.dp_1)));
        recyclerView.setLayoutManager(layoutManager);
        // The adapter calls back after each item tap, so the count and the label are recomputed
        // from the flags.
        mAdapter = new PhotoPickerAdapter(photoPickerItem -> updateSelectedNumber());
        mAdapter.setItems(mViewModel.getAttachments());
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Counts the selected flags and compares the result with the total. For example, 3 of 5 gives
     * "3 selected" and the select-all label, while 5 of 5 sets mIsSelectAll and shows
     * deselect-all. An empty list gives 0 == 0, so it also counts as all selected.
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
            getBinding().trashToolbar.selectAllTextView.setText(getResources().getString(R.string.deselect_all));
        } else {
            mIsSelectAll = false;
            getBinding().trashToolbar.selectAllTextView.setText(getResources().getString(R.string.select_all));
        }
        getBinding().trashToolbar.titleTextView.setText(String.format(Locale.getDefault(), "%d selected", selectedList.size()));
    }
}

/*
 * Shows a shared album's attachments, lets the user switch among three layouts, and offers a
 * selection mode in which selected items can be copied or sent, and deleted too when the current
 * user owns the album. onCreate injects the view model, restores the album from a saved id and
 * wires the views. bindData then reads the saved arrange mode into mLayoutMode, and only after
 * that does setUpLayoutMode build the matching layout manager and adapter. Selection state lives
 * on the view model's attachments, and mIsEdited decides whether a tap selects an item or opens
 * the slider. An UpdateUIEvent for this screen rebinds the header and leaves edit mode.
 */
package com.example.tuattran.keepsecretandroid.view.activity.shared;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityShareAlbumDetailBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemEditNotOwnerLayoutBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemEditShareLayoutBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemOptionLayoutBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemOptionToolbarBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemToolbarBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.model.event.UpdateUIEvent;
import com.example.tuattran.keepsecretandroid.model.helper.AdmodHelper;
import com.example.tuattran.keepsecretandroid.view.activity.base.BaseAlbumDetailActivity;
import com.example.tuattran.keepsecretandroid.view.adapter.album.AttachmentListener;
import com.example.tuattran.keepsecretandroid.view.adapter.album.PictureAdapter;
import com.example.tuattran.keepsecretandroid.view.adapter.album.PictureDetailAdapter;
import com.example.tuattran.keepsecretandroid.view.adapter.album.StaggerAdapter;
import com.example.tuattran.keepsecretandroid.view.decorator.PaddingDecorator;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Each adapter built in setUpLayoutMode is given this activity as its AttachmentListener, so item
 * taps and share taps from every layout come back here.
 */
public class ShareAlbumDetailActivity extends BaseAlbumDetailActivity<ActivityShareAlbumDetailBinding, AlbumDetailViewModel> implements AttachmentListener {

    /**
     * configure activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate because the restore branch just below already calls
        // mViewModel.
        App.shared().getActivityComponent().inject(this);
        // On recreation the album is fetched again by the id that onSaveInstanceState stored under
        // "albumId".
        if (savedInstanceState != null) {
            String albumId = savedInstanceState.getString("albumId");
            mViewModel.getShareAlbum(albumId);
        }
        super.onCreate(savedInstanceState);
        setBindingContentView(R.layout.activity_share_album_detail, BR.viewModel);
        setLeftImage(R.drawable.ic_back);
        setRightImage(R.drawable.ic_edit);
        setUpUI();
        setUpRecyclerView();
        setUpAction();
        setUpFabMenuListener();
        setUpEditToolbar();
        setUpEditView();
        setUpEditNotOwnerView();
        // bindData must run before setUpLayoutMode: it sets mLayoutMode from the album setting,
        // and setUpLayoutMode switches on that value.
        bindData();
        setUpLayoutMode();
        // register() pairs with the unregister() in onDestroy; onEvent below receives events only
        // while registered.
        register();
        onThemeDidChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdmodHelper.shared().loadNative();
        unregister();
    }

    @Override
    protected Album getAlbum() {
        return mViewModel.getAlbum().get();
    }

    @Override
    protected void handleCreateAttachment(Attachment attachment) {
        mViewModel.handleCreateAttachment(attachment);
    }

    /**
     * Re-tints the toolbars, empty-state text, ripple backgrounds and floating buttons from the
     * current theme; onCreate also calls it once, after all views exist.
     */
    @Override
    public void onThemeDidChanged() {
        super.onThemeDidChanged();
        getBinding().collapseToolbar.collapsingToolbar.setContentScrimResource(theme.getBackgroundColor());
        getBinding().collapseToolbar.collapsingToolbar.setBackgroundResource(theme.getBackgroundColor());
        if (getBinding().collapseToolbar.albumToolbar != null) {
            getBinding().collapseToolbar.albumToolbar.toolbar.setBackgroundResource(theme.getBackgroundColor());
        }
        if (getBinding().collapseToolbar.detailToolbar != null) {
            getBinding().collapseToolbar.detailToolbar.toolbar.setBackgroundResource(theme.getBackgroundColor());
        }
        getBinding().itemEmptyLayout.messageTextView.setTextColor(getResources().getColor(theme.detailColor()));
        getBinding().collapseToolbar.albumToolbar.cancelTextView.setBackground(theme.getBackgroundRippleColor());
        getBinding().collapseToolbar.albumToolbar.selectAllTextview.setBackground(theme.getBackgroundRippleColor());
        getBinding().collapseToolbar.editNotOwnerLayout.copyLayout.setBackground(theme.getBackgroundRippleColor());
        getBinding().collapseToolbar.editNotOwnerLayout.sendLayout.setBackground(theme.getBackgroundRippleColor());
        getBinding().collapseToolbar.editShareLayout.copyLayout.setBackground(theme.getBackgroundRippleColor());
        getBinding().collapseToolbar.editShareLayout.sendLayout.setBackground(theme.getBackgroundRippleColor());
        getBinding().collapseToolbar.editShareLayout.deleteLayout.setBackground(theme.getBackgroundRippleColor());
        getBinding().collapseToolbar.optionLayout.albumNameTextView.setTextColor(getResources().getColor(theme.titleColor()));
        getBinding().collapseToolbar.optionLayout.albumDetailTextView.setTextColor(getResources().getColor(theme.detailColor()));
        getBinding().fabMenu.setMenuButtonColorNormal(getResources().getColor(theme.getThemeColor()));
        getBinding().fabMenu.setMenuButtonColorPressed(getResources().getColor(theme.getThemeColorPressed()));
        getBinding().cameraFab.setColorNormal(getResources().getColor(theme.getThemeColor()));
        getBinding().cameraFab.setColorPressed(getResources().getColor(theme.getThemeColorPressed()));
        getBinding().addFilesFab.setColorNormal(getResources().getColor(theme.getThemeColor()));
        getBinding().addFilesFab.setColorPressed(getResources().getColor(theme.getThemeColorPressed()));
        getBinding().importPhotoFab.setColorNormal(getResources().getColor(theme.getThemeColor()));
        getBinding().importPhotoFab.setColorPressed(getResources().getColor(theme.getThemeColorPressed()));
        getBinding().importFromPrivateFab.setColorNormal(getResources().getColor(theme.getThemeColor()));
        getBinding().importFromPrivateFab.setColorPressed(getResources().getColor(theme.getThemeColorPressed()));
    }

    /***************************************************************************************************************************************************
     * Helpers
     ***************************************************************************************************************************************************/

    @Override
    protected void setUpUI() {
        // mFabMenu is kept as a field so that action handlers such as the import-from-private
        // button can close the menu before acting.
        mFabMenu = getBinding().fabMenu;
        ItemOptionLayoutBinding optionLayoutBinding = getBinding().collapseToolbar.optionLayout;
        optionLayoutBinding.moreImageView.setColorFilter(getResources().getColor(theme.getThemeColor()));
        optionLayoutBinding.layoutImageView.setColorFilter(getResources().getColor(theme.getThemeColor()));
    }

    private void setUpAction() {
        getBinding().importFromPrivateFab.setOnClickListener(v -> {
            mFabMenu.close(true);
            mViewModel.showImportFromAlbum();
        });
        // These three buttons use this activity as their listener; onClick below handles only the
        // edit icon and passes everything else to super.onClick.
        getBinding().cameraFab.setOnClickListener(this);
        getBinding().addFilesFab.setOnClickListener(this);
        getBinding().importPhotoFab.setOnClickListener(this);
        ItemOptionLayoutBinding optionLayoutBinding = getBinding().collapseToolbar.optionLayout;
        optionLayoutBinding.layoutImageView.setOnClickListener(v -> changeLayoutMode());
        optionLayoutBinding.moreImageView.setOnClickListener(v -> mViewModel.showShareAlbumSetting());
    }

    private void setUpRecyclerView() {
        mRecyclerView = getBinding().recyclerView;
        // setHasFixedSize tells the RecyclerView that item changes do not alter its own size, so
        // it can skip re-measuring itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new PaddingDecorator(getResources().getDimensionPixelOffset(R.dimen.dp_1)));
    }

    private void setUpEditToolbar() {
        ItemOptionToolbarBinding editToolbar = getBinding().collapseToolbar.albumToolbar;
        editToolbar.selectAllTextview.setTextColor(getTintColor());
        editToolbar.cancelTextView.setTextColor(getTintColor());
        editToolbar.titleTextView.setTextColor(getTintColor());
        // mIsSelectAll is flipped only after the action, so the label always names the next
        // action: with the flag false, all are selected, the label becomes "deselect all" and the
        // flag becomes true.
        editToolbar.selectAllTextview.setOnClickListener(v -> {
            if (!mIsSelectAll) {
                mViewModel.selectAll();
                editToolbar.selectAllTextview.setText(R.string.deselect_all);
            } else {
                mViewModel.deselectAll();
                editToolbar.selectAllTextview.setText(R.string.select_all);
            }
            // reloadRecyclerView only refreshes the "N selected" title, so the adapter must be
            // notified separately to redraw the selection marks.
            reloadRecyclerView();
            if (getBinding().recyclerView.getAdapter() != null) {
                getBinding().recyclerView.getAdapter().notifyDataSetChanged();
            }
            mIsSelectAll = !mIsSelectAll;
        });
        editToolbar.cancelTextView.setOnClickListener(v -> cancelEdit());
        // Ripple backgrounds are applied only on Lollipop and later; older devices keep the
        // default background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            editToolbar.selectAllTextview.setBackground(getRippleDrawable());
            editToolbar.cancelTextView.setBackground(getRippleDrawable());
        }
    }

    /**
     * Owner edit bar: copy, send, and delete, which leaves edit mode through its callback once the
     * view model finishes deleting.
     */
    private void setUpEditView() {
        ItemEditShareLayoutBinding editViewBinding = getBinding().collapseToolbar.editShareLayout;
        editViewBinding.copyImageView.setColorFilter(getTintColor());
        editViewBinding.copyTextView.setTextColor(getTintColor());
        editViewBinding.copyLayout.setOnClickListener(v -> mViewModel.copyAttachments());
        editViewBinding.sendImageView.setColorFilter(getTintColor());
        editViewBinding.sendTextView.setTextColor(getTintColor());
        editViewBinding.sendLayout.setOnClickListener(v -> sendAttachments());
        editViewBinding.deleteImageView.setColorFilter(getTintColor());
        editViewBinding.deleteTextView.setTextColor(getTintColor());
        editViewBinding.deleteLayout.setOnClickListener(v -> mViewModel.deleteAttachments(s -> cancelEdit()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            editViewBinding.copyLayout.setBackground(getRippleDrawable());
            editViewBinding.sendLayout.setBackground(getRippleDrawable());
            editViewBinding.deleteLayout.setBackground(getRippleDrawable());
        }
    }

    /**
     * Non-owner edit bar: the same copy and send actions as the owner bar but without delete;
     * showEdit picks between the two bars with isOwner().
     */
    private void setUpEditNotOwnerView() {
        ItemEditNotOwnerLayoutBinding editViewBinding = getBinding().collapseToolbar.editNotOwnerLayout;
        editViewBinding.copyImageView.setColorFilter(getTintColor());
        editViewBinding.copyTextView.setTextColor(getTintColor());
        editViewBinding.copyLayout.setOnClickListener(v -> mViewModel.copyAttachments());
        editViewBinding.sendImageView.setColorFilter(getTintColor());
        editViewBinding.sendTextView.setTextColor(getTintColor());
        editViewBinding.sendLayout.setOnClickListener(v -> sendAttachments());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            editViewBinding.copyLayout.setBackground(getRippleDrawable());
            editViewBinding.sendLayout.setBackground(getRippleDrawable());
        }
    }

    /**
     * Maps mLayoutMode to a layout: "grid" gives three staggered columns with PictureAdapter,
     * "list" gives a vertical list with PictureDetailAdapter, and any other value, including
     * "pinterest", gives two staggered columns with StaggerAdapter. Each call replaces both the
     * layout manager and the adapter, and every adapter gets the view model's attachment list and
     * is marked as shared.
     */
    private void setUpLayoutMode() {
        switch (mLayoutMode) {
            case "grid": {
                StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                mRecyclerView.setLayoutManager(manager);
                PictureAdapter adapter = new PictureAdapter(this);
                adapter.setItems(mViewModel.getAttachments());
                adapter.setIsShared(true);
                mRecyclerView.setAdapter(adapter);
                break;
            }
            case "list": {
                LinearLayoutManager manager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
                mRecyclerView.setLayoutManager(manager);
                PictureDetailAdapter adapter = new PictureDetailAdapter(this);
                adapter.setIsShared(true);
                adapter.setItems(mViewModel.getAttachments());
                mRecyclerView.setAdapter(adapter);
                break;
            }
            default: {
                StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                mRecyclerView.setLayoutManager(manager);
                StaggerAdapter adapter = new StaggerAdapter(this);
                adapter.setIsShared(true);
                adapter.setItems(mViewModel.getAttachments());
                mRecyclerView.setAdapter(adapter);
                break;
            }
        }
    }

    /**
     * Cycles grid → pinterest → list → grid, and any unrecognised mode goes to grid. The icon set
     * here is the one setImageForArrangeLayout uses for the new mode, and the layout is then
     * rebuilt.
     */
    private void changeLayoutMode() {
        ItemOptionLayoutBinding optionLayoutBinding = getBinding().collapseToolbar.optionLayout;
        switch (mLayoutMode) {
            case "grid":
                mLayoutMode = "pinterest";
                optionLayoutBinding.layoutImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_collage_image));
                break;
            case "pinterest":
                mLayoutMode = "list";
                optionLayoutBinding.layoutImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_detail_image));
                break;
            default:
                mLayoutMode = "grid";
                optionLayoutBinding.layoutImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_thumbnail_image));
                break;
        }
        setUpLayoutMode();
    }

    @Override
    protected boolean isOwner() {
        // Ownership means the logged-in default user's id equals the album's userId; the album
        // must already be loaded.
        return User.getDefault().getId().equals(mViewModel.getAlbum().get().getUserId());
    }

    /**
     * Enters selection mode: the owner or non-owner action bar replaces the option row, the title
     * starts at "0 selected", and mIsEdited switches taps from opening the slider to selecting.
     */
    private void showEdit() {
        ItemToolbarBinding detailToolbarBinding = getBinding().collapseToolbar.detailToolbar;
        ItemOptionToolbarBinding editToolbarBinding = getBinding().collapseToolbar.albumToolbar;
        ItemOptionLayoutBinding optionLayoutBinding = getBinding().collapseToolbar.optionLayout;
        if (isOwner()) {
            getBinding().collapseToolbar.editShareLayout.getRoot().setVisibility(View.VISIBLE);
        } else {
            getBinding().collapseToolbar.editNotOwnerLayout.getRoot().setVisibility(View.VISIBLE);
        }
        detailToolbarBinding.getRoot().setVisibility(View.GONE);
        editToolbarBinding.getRoot().setVisibility(View.VISIBLE);
        optionLayoutBinding.optionLayout.setVisibility(View.GONE);
        getBinding().collapseToolbar.albumToolbar.titleTextView.setText(String.format("%d selected", 0));
        mIsEdited = true;
    }

    /**
     * Leaves selection mode: it hides the same bar that showEdit chose, clears every selection in
     * the view model, then resets the count and redraws the items.
     */
    private void cancelEdit() {
        ItemToolbarBinding detailToolbarBinding = getBinding().collapseToolbar.detailToolbar;
        ItemOptionToolbarBinding editToolbarBinding = getBinding().collapseToolbar.albumToolbar;
        ItemOptionLayoutBinding optionLayoutBinding = getBinding().collapseToolbar.optionLayout;
        detailToolbarBinding.getRoot().setVisibility(View.VISIBLE);
        editToolbarBinding.getRoot().setVisibility(View.GONE);
        optionLayoutBinding.optionLayout.setVisibility(View.VISIBLE);
        if (isOwner()) {
            getBinding().collapseToolbar.editShareLayout.getRoot().setVisibility(View.GONE);
        } else {
            getBinding().collapseToolbar.editNotOwnerLayout.getRoot().setVisibility(View.GONE);
        }
        mIsEdited = false;
        mViewModel.deselectAll();
        reloadRecyclerView();
        if (getBinding().recyclerView.getAdapter() != null) {
            getBinding().recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /***************************************************************************************************************************************************
     * Action
     ***************************************************************************************************************************************************/

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // rightImageView is the edit icon set in onCreate; tapping it starts selection mode.
        if (view.getId() == R.id.rightImageView) {
            showEdit();
        }
    }

    /***************************************************************************************************************************************************
     * Helpers
     ***************************************************************************************************************************************************/

    private void bindData() {
        // Nothing is bound until the album is loaded; the SHARE_ALBUM_DETAIL event calls this
        // again later.
        if (mViewModel.getAlbum().get() == null) {
            return;
        }
        getBinding().collapseToolbar.optionLayout.albumNameTextView.setText(mViewModel.getAlbum().get().getName());
        // With no attachments the layout toggle is hidden and the empty-state layout is shown
        // instead.
        getBinding().collapseToolbar.optionLayout.layoutImageView.setVisibility(mViewModel.getAttachments().isEmpty() ? View.GONE : View.VISIBLE);
        getBinding().collapseToolbar.optionLayout.albumDetailTextView.setText(getUsers());
        getBinding().itemEmptyLayout.getRoot().setVisibility(mViewModel.getAttachments().isEmpty() ? View.VISIBLE : View.GONE);
        setImageForArrangeLayout();
    }

    /**
     * Joins member names with "-", cuts the last character to drop the trailing separator, then
     * turns every "-" into a bullet, including any inside a name. Example: names "A" and "B" give
     * "A-B-", then "A-B", then "A•B".
     */
    private String getUsers() {
        List<User> users = mViewModel.getAlbum().get().getUsers();
        StringBuilder usersBuilder = new StringBuilder();
        for (User user : users) {
            usersBuilder.append(user.getFullname()).append("-");
        }
        return usersBuilder.toString().substring(0, usersBuilder.length() - 1).replace("-", "\u2022");
    }

    /**
     * Reads the saved arrange mode and shows that mode's icon.
     */
    private void setImageForArrangeLayout() {
        mLayoutMode = mViewModel.getAlbumSetting().getArrangeMode();
        if (mLayoutMode == null) {
            mLayoutMode = "grid";
        }
        ItemOptionLayoutBinding optionLayoutBinding = getBinding().collapseToolbar.optionLayout;
        // mLayoutMode stays as the saved mode, which is the mode setUpLayoutMode then builds.
        switch (mLayoutMode) {
            case "grid":
                optionLayoutBinding.layoutImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_thumbnail_image));
                break;
            case "list":
                optionLayoutBinding.layoutImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_detail_image));
                break;
            default:
                optionLayoutBinding.layoutImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_collage_image));
                break;
        }
    }

    /**
     * Despite its name, this method does not touch the adapter. It counts the selected attachments
     * and writes the count to the edit title, so with five items of which two are selected the
     * title reads "2 selected".
     */
    private void reloadRecyclerView() {
        List<Attachment> attachments = new ArrayList<>();
        for (Attachment attachment : mViewModel.getAttachments()) {
            if (attachment.isSelected()) {
                attachments.add(attachment);
            }
        }
        getBinding().collapseToolbar.albumToolbar.titleTextView.setText(String.format("%d selected", attachments.size()));
    }

    /**
     * Collects the selected attachments and hands them to the inherited sendAttachments(List);
     * when nothing is selected, nothing is sent.
     */
    private void sendAttachments() {
        List<Attachment> attachments = new ArrayList<>();
        for (Attachment attachment : mViewModel.getAttachments()) {
            if (attachment.isSelected()) {
                attachments.add(attachment);
            }
        }
        if (!attachments.isEmpty()) {
            sendAttachments(attachments);
        }
    }

    /***************************************************************************************************************************************************
     * Delegate & async
     ***************************************************************************************************************************************************/

    @Override
    public void onItemSelected(View view, Attachment attachment) {
        // In edit mode a tap changes the item's selection and refreshes the count; otherwise it
        // opens the slider at that attachment.
        if (mIsEdited) {
            mViewModel.selectAttachment(attachment);
            reloadRecyclerView();
        } else {
            mViewModel.showSlider(attachment);
        }
    }

    @Override
    public void onShareOpened(View view) {
        mViewModel.showInvite();
    }

    /***************************************************************************************************************************************************
     * Event callback
     ***************************************************************************************************************************************************/

    @Subscribe
    @SuppressLint("SwitchIntDef")
    public void onEvent(UpdateUIEvent event) {
        // Only SHARE_ALBUM_DETAIL is acted on: it rebinds the header and empty state, then exits
        // edit mode. Other event codes are ignored.
        switch (event.getEvent()) {
            case UpdateUIEvent.SHARE_ALBUM_DETAIL:
                bindData();
                cancelEdit();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved id is what onCreate reads back to reload the album after the activity is
        // recreated.
        outState.putString("albumId", mViewModel.getShareAlbum().getId());
    }
}

/*
 * Shows one private album's attachments in a RecyclerView, with a collapsing header for the album
 * name and per-type counts, a floating action menu for adding items, and an edit mode for
 * selecting attachments to copy, move, send or delete. onCreate injects the view model, passes a
 * saved album id to it if there is one, builds the views, and then binds data before applying the
 * layout, because bindData is what reads the stored arrange mode into mLayoutMode. Edit state
 * lives in the inherited flags mIsEdited and mIsSelectAll. showEdit and cancelEdit switch those
 * flags, and onItemSelected reads mIsEdited to decide between selecting an item and opening the
 * slider. An UpdateUIEvent for this screen, received over the event bus, rebinds the header and
 * leaves edit mode.
 */
package com.example.tuattran.keepsecretandroid.view.activity.privateAlbum;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityPrivateAlbumDetailBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemEditLayoutBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemOptionLayoutBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemOptionToolbarBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemToolbarBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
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
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

/**
 * Passes itself as the AttachmentListener to whichever of the three adapters setUpLayoutMode
 * creates, so every item tap arrives at onItemSelected.
 */
public class PrivateAlbumDetailActivity extends BaseAlbumDetailActivity<ActivityPrivateAlbumDetailBinding, AlbumDetailViewModel>
        implements AttachmentListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come first because the restore branch below already calls mViewModel.
        App.shared().getActivityComponent().inject(this);

        if (savedInstanceState != null) {
            // Reads the id under the same "albumId" key that onSaveInstanceState writes, and hands
            // it to the view model before super.onCreate runs.
            String mAlbum = savedInstanceState.getString("albumId");
            mViewModel.getAlbum(mAlbum);
        }

        super.onCreate(savedInstanceState);
        setBindingContentView(R.layout.activity_private_album_detail, BR.viewModel);
        setLeftImage(R.drawable.ic_back);
        setRightImage(R.drawable.ic_edit);

        setUpUI();
        setUpRecyclerView();
        setUpAction();
        setUpFabMenuListener();

        setUpEditToolbar();
        setUpEditView();

        // bindData ends by setting mLayoutMode from the album setting, so it must run before
        // setUpLayoutMode, which switches on that field. If the order were swapped, the switch
        // would use whatever value the field held before.
        bindData();
        setUpLayoutMode();

        // Subscribes the onEvent handler; it is paired with unregister() in onDestroy.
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

    @Override
    public void onThemeDidChanged() {
        super.onThemeDidChanged();

        // Reapplies theme colours and ripples to the header, the toolbars, the edit actions and
        // all four floating buttons. onCreate calls it last, so the first layout already uses the
        // current theme.
        getBinding().collapseToolbar.collapsingToolbar.setContentScrimResource(theme.getBackgroundColor());
        getBinding().collapseToolbar.collapsingToolbar.setBackgroundResource(theme.getBackgroundColor());

        if (getBinding().collapseToolbar.albumToolbar != null) {
            getBinding().collapseToolbar.albumToolbar.toolbar.setBackgroundResource(theme.getBackgroundColor());
        }
        if (getBinding().collapseToolbar.detailToolbar != null) {
            getBinding().collapseToolbar.detailToolbar.toolbar
                    .setBackgroundResource(theme.getBackgroundColor());
        }

        getBinding().itemEmptyLayout.messageTextView.setTextColor(getResources().getColor(theme.detailColor()));
        getBinding().collapseToolbar.albumToolbar.cancelTextView.setBackground(theme.getBackgroundRippleColor());
        getBinding().collapseToolbar.albumToolbar.selectAllTextview.setBackground(theme.getBackgroundRippleColor());

        getBinding().collapseToolbar.editLayout.copyLayout.setBackground(theme.getBackgroundRippleColor());
        getBinding().collapseToolbar.editLayout.deleteLayout.setBackground(theme.getBackgroundRippleColor());
        getBinding().collapseToolbar.editLayout.sendLayout.setBackground(theme.getBackgroundRippleColor());
        getBinding().collapseToolbar.editLayout.moveLayout.setBackground(theme.getBackgroundRippleColor());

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
    }

    @Override
    protected void setUpUI() {
        // Hands the FAB menu to the inherited mFabMenu field and tints the two option icons with
        // the theme colour.
        mFabMenu = getBinding().fabMenu;

        ItemOptionLayoutBinding optionLayoutBinding = getBinding().collapseToolbar.optionLayout;
        optionLayoutBinding.moreImageView.setColorFilter(getResources().getColor(theme.getThemeColor()));
        optionLayoutBinding.layoutImageView.setColorFilter(getResources().getColor(theme.getThemeColor()));
    }

    private void setUpAction() {
        // All three FABs are dispatched through onClick, whose own switch handles only the edit
        // button, so these ids are handled by super.onClick.
        getBinding().cameraFab.setOnClickListener(this);
        getBinding().addFilesFab.setOnClickListener(this);
        getBinding().importPhotoFab.setOnClickListener(this);

        ItemOptionLayoutBinding optionLayoutBinding = getBinding().collapseToolbar.optionLayout;
        // The more icon opens album settings; the layout icon cycles the arrange mode through
        // changeLayoutMode.
        optionLayoutBinding.moreImageView.setOnClickListener(view -> mViewModel.showAlbumSetting());
        optionLayoutBinding.layoutImageView.setOnClickListener(view -> changeLayoutMode());
    }

    private void setUpRecyclerView() {
        mRecyclerView = getBinding().recyclerView;
        // Adds spacing of the dp_1 dimension between items through PaddingDecorator.
        mRecyclerView.setHasFixedSize(true);
        PaddingDecorator decorator = new PaddingDecorator(getResources().getDimensionPixelOffset(R.dimen.dp_1));
        mRecyclerView.addItemDecoration(decorator);
    }

    private void setUpEditToolbar() {
        // Shows the selection toolbar's three labels and tints them with the tint colour.
        final ItemOptionToolbarBinding toolbarBinding = getBinding().collapseToolbar.albumToolbar;

        toolbarBinding.selectAllTextview.setVisibility(View.VISIBLE);
        toolbarBinding.cancelTextView.setVisibility(View.VISIBLE);
        toolbarBinding.titleTextView.setVisibility(View.VISIBLE);

        toolbarBinding.selectAllTextview.setTextColor(getTintColor());
        toolbarBinding.cancelTextView.setTextColor(getTintColor());
        toolbarBinding.titleTextView.setTextColor(getTintColor());

        toolbarBinding.cancelTextView.setOnClickListener(view -> cancelEdit());
        // Toggles on mIsSelectAll, which flips only after the view model has changed. For example,
        // the first tap (flag false) calls selectAll, changes the label to deselect-all and sets
        // the flag to true; the next tap undoes all three.
        toolbarBinding.selectAllTextview.setOnClickListener(view -> {
            if (!mIsSelectAll) {
                mViewModel.selectAll();
                toolbarBinding.selectAllTextview.setText(R.string.deselect_all);
            } else {
                mViewModel.deselectAll();
                toolbarBinding.selectAllTextview.setText(R.string.select_all);
            }

            if (getBinding().recyclerView.getAdapter() != null) {
                // Redraws the items so their selection marks follow the view model, then refreshes
                // the count in the title.
                getBinding().recyclerView.getAdapter().notifyDataSetChanged();
            }
            reloadRecyclerView();
            mIsSelectAll = !mIsSelectAll;
        });
    }

    /**
     * Redraws nothing: it counts the attachments whose isSelected() is true and writes "N
     * selected" into the toolbar title. With 5 attachments of which 2 are selected, the title
     * reads "2 selected".
     */
    private void reloadRecyclerView() {
        List<Attachment> attachments = new ArrayList<>();
        for (Attachment attachment : mViewModel.getAttachments()) {
            if (attachment.isSelected()) {
                attachments.add(attachment);
            }
        }

        getBinding().collapseToolbar.albumToolbar.titleTextView
                .setText(String.format(Locale.getDefault(), "%d selected", attachments.size()));
    }

    private void setUpEditView() {
        ItemEditLayoutBinding editLayoutBinding = getBinding().collapseToolbar.editLayout;
        editLayoutBinding.copyImageView.setColorFilter(getTintColor());
        editLayoutBinding.copyTextView.setTextColor(getTintColor());
        // Copy and move are delegated to the view model; send goes through the local filter below.
        editLayoutBinding.copyLayout.setOnClickListener(view -> mViewModel.copyAttachments());

        editLayoutBinding.moveImageView.setColorFilter(getTintColor());
        editLayoutBinding.moveTextView.setTextColor(getTintColor());
        editLayoutBinding.moveLayout.setOnClickListener(view -> mViewModel.moveAttachments());

        editLayoutBinding.sendImageView.setColorFilter(getTintColor());
        editLayoutBinding.sendTextView.setTextColor(getTintColor());
        editLayoutBinding.sendLayout.setOnClickListener(view -> sendAttachments());

        editLayoutBinding.deleteImageView.setColorFilter(getTintColor());
        editLayoutBinding.deleteTextView.setTextColor(getTintColor());
        // Delete passes a callback, so cancelEdit runs only when the view model invokes it after
        // deleting.
        editLayoutBinding.deleteLayout.setOnClickListener(view -> mViewModel.deleteAttachments(o -> cancelEdit()));
    }

    private void sendAttachments() {
        List<Attachment> attachments = new ArrayList<>();
        for (Attachment attachment : mViewModel.getAttachments()) {
            if (attachment.isSelected()) {
                attachments.add(attachment);
            }
        }

        // Returns early when nothing is selected, so the inherited sendAttachments(List) is never
        // called with an empty list.
        if (attachments.isEmpty()) {
            return;
        }

        sendAttachments(attachments);
    }

    private void setUpLayoutMode() {
        // Maps the mode to a layout manager and a new adapter over the view model's attachment
        // list. "grid" gives 3 staggered columns with PictureAdapter; "pinterest" or any unknown
        // value gives 2 columns with StaggerAdapter; "list" gives a vertical LinearLayoutManager
        // with PictureDetailAdapter. The "list" case still matches even though it comes after
        // default, because case order doesn't affect matching.
        switch (mLayoutMode) {
            case "grid":
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                mRecyclerView.setLayoutManager(staggeredGridLayoutManager);

                PictureAdapter pictureAdapter = new PictureAdapter(this);
                pictureAdapter.setItems(mViewModel.getAttachments());

                mRecyclerView.setAdapter(pictureAdapter);
                break;
            case "pinterest":
            default:
                staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                mRecyclerView.setLayoutManager(staggeredGridLayoutManager);

                StaggerAdapter staggerAdapter = new StaggerAdapter(this);
                staggerAdapter.setItems(mViewModel.getAttachments());
                mRecyclerView.setAdapter(staggerAdapter);
                break;
            case "list":
                LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
                mRecyclerView.setLayoutManager(layoutManager);

                PictureDetailAdapter pictureDetailAdapter = new PictureDetailAdapter(this);
                pictureDetailAdapter.setItems(mViewModel.getAttachments());
                mRecyclerView.setAdapter(pictureDetailAdapter);
                break;
        }
    }

    private void changeLayoutMode() {
        ItemOptionLayoutBinding optionLayoutBinding = getBinding().collapseToolbar.optionLayout;

        // Cycles grid → pinterest → list → grid, and any unknown value goes to grid. Each branch
        // sets the icon for the new mode, using the same icons as setImageForArrangeLayout.
        switch (mLayoutMode) {
            case "grid":
                mLayoutMode = "pinterest";
                optionLayoutBinding.layoutImageView
                        .setImageDrawable(getResources().getDrawable(R.drawable.ic_collage_image));
                break;
            case "pinterest":
                mLayoutMode = "list";
                optionLayoutBinding.layoutImageView
                        .setImageDrawable(getResources().getDrawable(R.drawable.ic_detail_image));
                break;
            case "list":
            default:
                mLayoutMode = "grid";
                optionLayoutBinding.layoutImageView
                        .setImageDrawable(getResources().getDrawable(R.drawable.ic_thumbnail_image));
                break;
        }
        // Saves the new mode to the album setting before rebuilding, so the next bindData restores
        // the same mode.
        mViewModel.saveAlbumSetting(mLayoutMode);
        setUpLayoutMode();
    }

    private void showEdit() {
        ItemToolbarBinding detailToolbarBinding = getBinding().collapseToolbar.detailToolbar;
        ItemOptionToolbarBinding albumToolbarBinding = getBinding().collapseToolbar.albumToolbar;
        ItemEditLayoutBinding editLayoutBinding = getBinding().collapseToolbar.editLayout;
        ItemOptionLayoutBinding optionLayoutBinding = getBinding().collapseToolbar.optionLayout;

        // Swaps the normal toolbar and option row for the selection toolbar and the edit action
        // bar.
        detailToolbarBinding.getRoot().setVisibility(View.GONE);
        albumToolbarBinding.getRoot().setVisibility(View.VISIBLE);
        editLayoutBinding.editLayout.setVisibility(View.VISIBLE);
        optionLayoutBinding.optionLayout.setVisibility(View.GONE);

        // The title starts at "0 selected"; reloadRecyclerView updates it as items are picked.
        getBinding().collapseToolbar.albumToolbar.titleTextView
                .setText(String.format(Locale.getDefault(), "%d selected", 0));

        // From here on, onItemSelected selects items instead of opening the slider.
        mIsEdited = true;
    }

    private void cancelEdit() {
        ItemToolbarBinding detailToolbarBinding = getBinding().collapseToolbar.detailToolbar;
        ItemOptionToolbarBinding albumToolbarBinding = getBinding().collapseToolbar.albumToolbar;
        ItemEditLayoutBinding editLayoutBinding = getBinding().collapseToolbar.editLayout;
        ItemOptionLayoutBinding optionLayoutBinding = getBinding().collapseToolbar.optionLayout;

        // Reverses the view swap of showEdit.
        detailToolbarBinding.getRoot().setVisibility(View.VISIBLE);
        albumToolbarBinding.getRoot().setVisibility(View.GONE);
        editLayoutBinding.editLayout.setVisibility(View.GONE);
        optionLayoutBinding.optionLayout.setVisibility(View.VISIBLE);
        mIsEdited = false;
        // Resets the select-all flag and its label, so the next edit session starts with "select
        // all".
        mIsSelectAll = false;
        albumToolbarBinding.selectAllTextview.setText(R.string.select_all);

        // Clears every selection in the view model, then updates the title and redraws the items
        // so no selection mark stays on screen.
        mViewModel.deselectAll();
        reloadRecyclerView();

        if (getBinding().recyclerView.getAdapter() != null) {
            getBinding().recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private void bindData() {
        Album album = mViewModel.getAlbum().get();
        // Returns before any view is touched if the album hasn't loaded; mLayoutMode is then not
        // read from the setting either.
        if (album == null) return;

        getBinding().collapseToolbar.optionLayout.albumNameTextView.setText(album.getName());

        // The layout toggle is hidden when the album has no attachments.
        getBinding().collapseToolbar.optionLayout.layoutImageView
                .setVisibility(mViewModel.getAttachments().isEmpty() ? View.GONE : View.VISIBLE);

        String numberAttachments = getNumberAttachment();
        // Turns the " - " separators into bullets, so "3 photos - 1 videos" is shown as "3 photos
        // • 1 videos".
        getBinding().collapseToolbar.optionLayout.albumDetailTextView.setText(numberAttachments.replace("-", "\u2022"));

        // Empty album
        getBinding().itemEmptyLayout.getRoot()
                .setVisibility(mViewModel.getAttachments().isEmpty() ? View.VISIBLE : View.GONE);

        // Also sets mLayoutMode, which setUpLayoutMode relies on.
        setImageForArrangeLayout();
    }

    public String getNumberAttachment() {
        // An empty album gives the resource message. Otherwise each nonzero count is appended in
        // the order photos, videos, documents, with " - " between parts. For example, 2 images, 0
        // videos and 4 documents give "2 photos - 4 documents". If no attachment has one of the
        // three types, the result is an empty string.
        if (mViewModel.getAttachments().isEmpty()) {
            return getString(R.string.this_album_is_empty);
        }

        int numberPhoto = photoNumber();
        int numberVideo = videoNumber();
        int numberDocument = documentNumber();

        StringBuffer buffer = new StringBuffer();

        if (numberPhoto > 0) {
            buffer.append(numberPhoto);
            buffer.append(" photos");
        }

        if (numberVideo > 0) {
            if (buffer.length() > 0) {
                buffer.append(" - ");
            }
            buffer.append(numberVideo);
            buffer.append(" videos");
        }

        if (numberDocument > 0) {
            if (buffer.length() > 0) {
                buffer.append(" - ");
            }
            buffer.append(numberDocument);
            buffer.append(" documents");
        }

        return buffer.toString();
    }

    private int photoNumber() {
        // Each of the three counters walks the whole attachment list and compares getType() with
        // one literal: "image", "video" or "document".
        int number = 0;
        for (Attachment attachment : mViewModel.getAttachments()) {
            if (attachment.getType().equals("image")) {
                number++;
            }
        }
        return number;
    }

    private int videoNumber() {
        int number = 0;
        for (Attachment attachment : mViewModel.getAttachments()) {
            if (attachment.getType().equals("video")) {
                number++;
            }
        }
        return number;
    }

    private int documentNumber() {
        int number = 0;
        for (Attachment attachment : mViewModel.getAttachments()) {
            if (attachment.getType().equals("document")) {
                number++;
            }
        }
        return number;
    }

    private void setImageForArrangeLayout() {
        // A missing arrange mode falls back to "grid".
        this.mLayoutMode = mViewModel.getAlbumSetting().getArrangeMode();
        if (mLayoutMode == null) {
            mLayoutMode = "grid";
        }

        ItemOptionLayoutBinding optionLayoutBinding = getBinding().collapseToolbar.optionLayout;

        // Only sets the icon: any unknown mode gets the grid thumbnail icon. The adapter is built
        // separately by setUpLayoutMode.
        switch (mLayoutMode) {
            case "grid":
            default:
                optionLayoutBinding.layoutImageView
                        .setImageDrawable(getResources().getDrawable(R.drawable.ic_thumbnail_image));
                break;
            case "pinterest":
                optionLayoutBinding.layoutImageView
                        .setImageDrawable(getResources().getDrawable(R.drawable.ic_collage_image));
                break;
            case "list":
                optionLayoutBinding.layoutImageView
                        .setImageDrawable(getResources().getDrawable(R.drawable.ic_detail_image));
                break;
        }
    }

    /**
     * IMPLEMENT EVENTS
     */

    @Override
    public void onClick(View view) {
        // Calls super first so the base class handles the ids it shares with this screen,
        // including the FABs. Only the edit button is handled here.
        super.onClick(view);

        switch (view.getId()) {
            case R.id.rightImageView:  // Edit button
                showEdit();
                break;
            default:
                break;
        }
    }

    /**
     * Share gestures from the adapters are ignored on this screen.
     */
    @Override
    public void onShareOpened(View view) {
    }

    @Override
    public void onItemSelected(View view, Attachment attachment) {
        // In edit mode a tap changes the selection through the view model and refreshes the count;
        // otherwise it opens the slider at that attachment.
        if (mIsEdited) {
            mViewModel.selectAttachment(attachment);
            reloadRecyclerView();
        } else {
            mViewModel.showSlider(attachment);
        }
    }

    /**
     * Event bus
     */
    @Subscribe
    @SuppressLint("SwitchIntDef")
    public void onEvent(UpdateUIEvent updateUiEvent) {
        // Reacts only to events for this screen: it refreshes the header and counts, then leaves
        // edit mode and clears the selection.
        if (updateUiEvent.getEvent() == UpdateUIEvent.PRIVATE_ALBUM_DETAIL) {
            bindData();
            cancelEdit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the album id under "albumId", the same key onCreate reads to restore the album.
        outState.putString("albumId", mViewModel.getAlbum().get().getId());
    }
}

/*
 * Lets the user pick a target album for an import, copy, move or restore action held in
 * AlbumOptionViewModel. Albums are listed by AlbumOptionAdapter, whose callbacks lead here. A
 * password-protected album must first be unlocked through a text dialog, after which
 * showController dispatches on the action string. The album id, action, private flag and
 * attachment ids are saved in onSaveInstanceState. They are reloaded into the view model at the
 * start of onCreate, before the title and list read them.
 */
package com.example.tuattran.keepsecretandroid.view.activity.main;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityAlbumOptionBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.view.activity.base.BaseMenuActivity;
import com.example.tuattran.keepsecretandroid.view.adapter.main.AlbumOptionAdapter;
import com.example.tuattran.keepsecretandroid.view.fragment.EditTextDialogFragment;
import com.example.tuattran.keepsecretandroid.viewmodel.main.AlbumOptionViewModel;

import java.util.ArrayList;
import java.util.List;

public class AlbumOptionActivity extends BaseMenuActivity<ActivityAlbumOptionBinding, AlbumOptionViewModel>
    implements AlbumOptionAdapter.Listener {

  @Override protected void onCreate(Bundle savedInstanceState) {
    App.shared().getActivityComponent().inject(this);

    // Restore runs after injection, since it writes into mViewModel, and before the title and
    // adapter read the action and album. isPrivate was stored as a byte, so any non-zero value
    // means true, and a missing key reads as 0, which is false.
    if (savedInstanceState != null) {
      String albumId = savedInstanceState.getString("albumId");
      String action = savedInstanceState.getString("action");
      boolean isPrivate = savedInstanceState.getByte("isPrivate") != 0x00;
      ArrayList<String> ids = savedInstanceState.getStringArrayList("ids");

      mViewModel.setPrivate(isPrivate);
      mViewModel.setAction(action);
      mViewModel.getAlbum(albumId);
      // The ids key is absent when no attachment list was saved, and then getAttachments is not
      // called.
      if (ids != null) {
        mViewModel.getAttachments(ids);
      }
    }

    super.onCreate(savedInstanceState);

    setBindingContentView(R.layout.activity_album_option, BR.viewModel);

    setUpToolbar();
    // Only COPY gets the copy title; MOVE, IMPORT, RESTORE and any other action show the move
    // title.
    setTitle(getString(mViewModel.getAction().equals(OptionAction.COPY) ? R.string.copy_to_album : R.string.move_to_album));
    setUpRecyclerView();
    onThemeDidChanged();
  }

  private void setUpRecyclerView() {
    RecyclerView recyclerView = getBinding().recyclerView;
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    recyclerView.setAdapter(new AlbumOptionAdapter(mViewModel.getAlbum(),
        mViewModel.isPrivate(), this));
  }

  @Override public void onThemeDidChanged() {
    super.onThemeDidChanged();
    getBinding().privateToolbar.toolbar.setBackgroundResource(theme.getBackgroundColor());
  }

  @Override public void onAddNewAlbum() {
    mViewModel.showAddNewAlbum();
  }

  /**
   * A null or empty password counts as no lock, so the action runs at once; any other value must
   * be typed exactly in the unlock dialog.
   */
  @Override public void onAlbumSelected(Album album) {
    if (album.getPassword() != null && !album.getPassword().isEmpty()) {
      showUnlockPopup(album);
    } else {
      showController(album);
    }
  }

  private void showUnlockPopup(Album album) {
    EditTextDialogFragment.newInstance()
        .setTitle(getString(R.string.unlock_album))
        .setMessage(getString(R.string.unlock_message))
        .setPositiveTitle(getString(R.string.unlock_title))
        .setIsPassword(true)
        .setListener(new EditTextDialogFragment.Listener() {
          // Compared with equals, so case and spaces must match exactly; a mismatch only shows the
          // wrong-password notice.
          @Override public void onPositiveClick(String text) {
            if (text.equals(album.getPassword())) {
              showController(album);
            } else {
              showWrongPassword();
            }
          }

          // Cancelling the dialog leaves the selection unhandled and does nothing further.
          @Override public void onNegativeClick() {}
        })
        .show(getSupportFragmentManager());
  }

  private void showWrongPassword() {
    mViewModel.getNavigator().showMessage(getString(R.string.notice), getString(R.string.wrong_password), getString(R.string.ok), null);
  }

  /**
   * Dispatches on the action string using the OptionAction constants; an action matching none of
   * the four cases does nothing. RESTORE does not use the chosen album.
   */
  private void showController(Album album) {
    switch (mViewModel.getAction()) {
      case OptionAction.IMPORT:
        mViewModel.showPhotoPicker(album);
        break;
      case OptionAction.COPY:
        mViewModel.copyAttachments(album);
        break;
      case OptionAction.MOVE:
        mViewModel.moveAttachments(album);
        break;
      case OptionAction.RESTORE:
        mViewModel.restore();
        break;
    }
  }

  /**
   * Writes the keys that onCreate reads back. ids is stored only when the view model holds an
   * attachment list, so a null list restores as no ids and an empty list restores as an empty one.
   * The cast holds because ids was created as an ArrayList.
   */
  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("albumId", mViewModel.getAlbum().getId());
    outState.putString("action", mViewModel.getAction());
    outState.putByte("isPrivate", (byte) (mViewModel.isPrivate() ? 0x01 : 0x00));

    List<String> ids = new ArrayList<>();
    if (mViewModel.getAttachments() != null) {
      for (Attachment attachment : mViewModel.getAttachments()) {
        ids.add(attachment.getId());
      }

      outState.putStringArrayList("ids", (ArrayList<String>) ids);
    }
  }
}

/*
 * Screen that lets the user lock an album with a password. When preValidate allows, the lock
 * button opens a password dialog, and the text confirmed there goes to the view model's lockAlbum.
 * The album id is saved across recreation and reloaded into the view model before the layout is
 * bound.
 */
package com.example.tuattran.keepsecretandroid.view.activity.privateAlbum;

import android.os.Bundle;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityAlbumLockBinding;
import com.example.tuattran.keepsecretandroid.view.activity.base.KeepSecretActivity;
import com.example.tuattran.keepsecretandroid.view.fragment.EditTextDialogFragment;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumLockViewModel;

public class AlbumLockActivity extends KeepSecretActivity<ActivityAlbumLockBinding, AlbumLockViewModel>
    implements EditTextDialogFragment.Listener {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    App.shared().getActivityComponent().inject(this);

    // Restores the album before super.onCreate and binding, so the bound view model already holds
    // it.
    if (savedInstanceState != null) {
      String albumId = savedInstanceState.getString("albumId");
      mViewModel.getAlbum(albumId);
    }

    super.onCreate(savedInstanceState);
    // 6 is the data binding variable id
    setBindingContentView(R.layout.activity_album_lock, BR.viewModel);

    setLeftImage(R.drawable.ic_back);
    setRightImage(-1);
    setTitle(getString(R.string.album_lock));
    setListener();

    onThemeDidChanged();
  }

  @Override
  public void onThemeDidChanged() {
    super.onThemeDidChanged();
    getBinding().albumLockToolbar.toolbar.setBackgroundResource(theme.getBackgroundColor());
    // The button text uses the theme color and the toolbar uses the background color; both are
    // reapplied on every theme change.
    getBinding().lockButton.setTextColor(getResources().getColor(theme.getThemeColor()));
  }

  private void setListener() {
    getBinding().lockButton.setOnClickListener(view -> lockAlbum());
  }

  private void lockAlbum() {
    if (!preValidate()) return;
    // This activity is set as the dialog's listener, so the entered text arrives in
    // onPositiveClick.
    EditTextDialogFragment
            .newInstance()
            .setTitle(getString(R.string.lock_album))
            .setMessage(getString(R.string.enter_password_for_this_album))
            .setPositiveTitle(getString(R.string.lock))
            .setIsPassword(true)
            .setListener(this)
            .show(getSupportFragmentManager());
  }

  @Override
  public void onPositiveClick(String text) {
    // An empty entry is ignored, so no album is locked with a blank password.
    if (text.isEmpty()) return;
    mViewModel.lockAlbum(text);
  }

  @Override
  public void onNegativeClick() {
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Unlike on the cover screen, getAlbum() here returns a holder whose get() yields the album.
    // Its id goes under the "albumId" key that onCreate reads.
    String albumId = mViewModel.getAlbum().get().getId();
    outState.putString("albumId", albumId);
  }
}

/*
 * Screen for choosing an album's cover. A switch turns the cover photo on or off, and a two-page
 * pager shows an options page and an items page. Choices made on either page come back through the
 * AlbumCoverListener callbacks and are passed to the view model. Both pages are then reloaded with
 * the switch's current state. The album id is saved across recreation and reloaded into the view
 * model before the views are built.
 */
package com.example.tuattran.keepsecretandroid.view.activity.privateAlbum;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityAlbumCoverBinding;
import com.example.tuattran.keepsecretandroid.model.entity.AlbumCover;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.view.activity.base.KeepSecretActivity;
import com.example.tuattran.keepsecretandroid.view.adapter.album.AlbumCoverListener;
import com.example.tuattran.keepsecretandroid.view.adapter.album.CoverTabAdapter;
import com.example.tuattran.keepsecretandroid.view.fragment.AlbumItemsFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.MoreOptionFragment;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumCoverViewModel;

import java.util.ArrayList;

public class AlbumCoverActivity extends KeepSecretActivity<ActivityAlbumCoverBinding, AlbumCoverViewModel>
        implements AlbumCoverListener {
  /**
   * Built in setupTab. Later handlers ask it for the fragment at page 0 or 1, so it must exist
   * before any switch or item callback runs.
   */
  private CoverTabAdapter mAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection must come first because the restore step below and setupTab both read mViewModel.
    App.shared().getActivityComponent().inject(this);

    // On recreation the album is reloaded from the saved id before setupTab reads its cover-photo
    // flag. On a fresh start no album is loaded here.
    if (savedInstanceState != null) {
      String albumId = savedInstanceState.getString("albumId");
      mViewModel.getAlbum(albumId);
    }

    super.onCreate(savedInstanceState);
    // 6 is the data binding variable id
    setBindingContentView(R.layout.activity_album_cover, BR.viewModel);

    setLeftImage(R.drawable.ic_back);
    setRightImage(-1);
    setTitle(getString(R.string.album_cover));
    setupTab();

    // Called once here so the toolbar gets the current theme's background after the binding
    // exists.
    onThemeDidChanged();
  }

  @Override
  public void onThemeDidChanged() {
    super.onThemeDidChanged();
    getBinding().coverToolbar.toolbar.setBackgroundResource(theme.getBackgroundColor());
  }

  private void setupTab() {
    // The switch starts from the album's stored flag, and the adapter gets the same flag, so the
    // pages open in a matching state.
    getBinding().setCustomSwitch.setChecked(mViewModel.getAlbum().getIsCoverPhotoEnabled());
    TabLayout tabLayout = getBinding().tabLayout;
    ViewPager viewPager = getBinding().viewPager;

    // Two empty attachments give the adapter two entries. This matches the two pages the handlers
    // below cast: MoreOptionFragment at index 0 and AlbumItemsFragment at index 1.
    ArrayList<Attachment> attachments = new ArrayList<>();
    attachments.add(new Attachment());
    attachments.add(new Attachment());

    mAdapter = new CoverTabAdapter(getSupportFragmentManager())
            .setViewModel(mViewModel)
            .setListener(this)
            .setCoverPhotoEnable(mViewModel.getAlbum().getIsCoverPhotoEnabled());

    mAdapter.setData(attachments);
    viewPager.setAdapter(mAdapter);
    // A limit of 2 covers both pages, so neither page is dropped while the other is shown.
    viewPager.setOffscreenPageLimit(2);

    tabLayout.setupWithViewPager(getBinding().viewPager, true);
    tabLayout.addOnTabSelectedListener(mOnTabSelectedListener);

    getBinding().setCustomSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
      // When preValidate refuses, the switch is flipped back to its prior state and the view model
      // is left unchanged.
      if (!preValidate()) {
        getBinding().setCustomSwitch.setChecked(!b);
        return;
      }
      // After the view model records the new flag, both pages reload with it. For example, turning
      // the switch off calls reloadRecyclerView(false) on page 0 and on page 1.
      mViewModel.enableCoverPhoto(b);
      MoreOptionFragment moreOptionFragment = (MoreOptionFragment)
              mAdapter.instantiateItem(getBinding().viewPager, 0);
      moreOptionFragment.reloadRecyclerView(b);

      AlbumItemsFragment albumItemsFragment = (AlbumItemsFragment)
              mAdapter.instantiateItem(getBinding().viewPager, 1);
      albumItemsFragment.reloadRecyclerView(b);
    });
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Stores the id under the same "albumId" key that onCreate reads back.
    outState.putString("albumId", mViewModel.getAlbum().getId());
  }

  @Override
  public void onItemSelected(Attachment attachment) {
    // Same order as the switch handler: guard with preValidate, update the view model, then reload
    // both pages. The pages use the switch's current value rather than a passed flag.
    if (!preValidate()) return;
    mViewModel.selectAttachment(attachment);

    AlbumItemsFragment albumItemsFragment = (AlbumItemsFragment)
            mAdapter.instantiateItem(getBinding().viewPager, 1);
    albumItemsFragment.reloadRecyclerView(getBinding().setCustomSwitch.isChecked());

    MoreOptionFragment moreOptionFragment = (MoreOptionFragment)
            mAdapter.instantiateItem(getBinding().viewPager, 0);
    moreOptionFragment.reloadRecyclerView(getBinding().setCustomSwitch.isChecked());
  }

  @Override
  public void onItemSelected(AlbumCover albumCover) {
    // Cover choices follow the same steps as attachment choices; only the view model call differs.
    if (!preValidate()) return;
    mViewModel.selectAlbumCover(albumCover);

    AlbumItemsFragment albumItemsFragment = (AlbumItemsFragment)
            mAdapter.instantiateItem(getBinding().viewPager, 1);
    albumItemsFragment.reloadRecyclerView(getBinding().setCustomSwitch.isChecked());

    MoreOptionFragment moreOptionFragment = (MoreOptionFragment)
            mAdapter.instantiateItem(getBinding().viewPager, 0);
    moreOptionFragment.reloadRecyclerView(getBinding().setCustomSwitch.isChecked());
  }

  private TabLayout.OnTabSelectedListener mOnTabSelectedListener
          = new TabLayout.OnTabSelectedListener() {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
  };
}

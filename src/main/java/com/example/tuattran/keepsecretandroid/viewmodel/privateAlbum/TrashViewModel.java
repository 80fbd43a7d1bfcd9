/*
 * Holds the attachments that DataManager lists as trash, loaded into an observable list on create.
 * Permanent deletion and restore both split the list into selected and unselected items and act on
 * the selected ones through DataManager. Both go back when no item would remain listed.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.widget.Toast;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class TrashViewModel extends KeepSecretViewModel {
  /**
   * Observable, so bound views follow each clear and addAll in the delete and restore paths.
   */
  private ObservableList<Attachment> mAttachments = new ObservableArrayList<>();
  @Inject
  AlbumRepository mAlbumRepository;

  public TrashViewModel() {
    App.shared().getViewModelComponent().inject(this);
  }

  public ObservableList<Attachment> getAttachments() {
    return mAttachments;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    mDisposable = new CompositeDisposable();
    getTrashAttachments();
  }

  private void getTrashAttachments() {
    mAttachments.addAll(DataManager.shared().getTrashAttachments());
  }

  /**
   * With isDeleteAll the whole list is deleted regardless of selection and the screen goes back;
   * otherwise nothing happens unless at least one item is selected.
   */
  public void deleteAttachments(boolean isDeleteAll) {
    if (isDeleteAll) {
      DataManager.shared().deleteAttachments(mAttachments);
      DataManager.shared().deleteFiles(mAttachments);
      getNavigator().goBack();
      return;
    }
    List<Attachment> willDeleteAttachments = new ArrayList<>();
    List<Attachment> willNotDeleteAttachments = new ArrayList<>();
    for (Attachment attachment : mAttachments) {
      if (attachment.isSelected()) {
        willDeleteAttachments.add(attachment);
      } else {
        willNotDeleteAttachments.add(attachment);
      }
    }
    if (willDeleteAttachments.isEmpty()) {
      return;
    }
    DataManager.shared().deleteAttachments(willDeleteAttachments);
    DataManager.shared().deleteFiles(willDeleteAttachments);
    // Goes back when every item was deleted; otherwise only the unselected items stay listed.
    if (willNotDeleteAttachments.isEmpty()) {
      getNavigator().goBack();
    } else {
      mAttachments.clear();
      mAttachments.addAll(willNotDeleteAttachments);
    }
  }

  public void restoreAttachments() {
    List<Attachment> willRestoreAttachments = new ArrayList<>();
    List<Attachment> willNotRestoreAttachments = new ArrayList<>();
    for (Attachment attachment : mAttachments) {
      if (attachment.isSelected()) {
        willRestoreAttachments.add(attachment);
      } else {
        willNotRestoreAttachments.add(attachment);
      }
    }
    if (willRestoreAttachments.isEmpty()) {
      return;
    }
    DataManager.shared().restoreAttachments(willRestoreAttachments);
    // The message counts the restored items; for example, 3 selected items give "3 items are
    // restored".
    Toast.makeText(getApplication().getBaseContext(), String.format(Locale.getDefault(), "%d items are restored", willRestoreAttachments.size()), Toast.LENGTH_LONG).show();

    if (willNotRestoreAttachments.isEmpty()) {
      getNavigator().goBack();
    }
    // The list is replaced with the unselected items even after goBack, leaving it empty when
    // every item was restored.
    mAttachments.clear();
    mAttachments.addAll(willNotRestoreAttachments);
  }
}

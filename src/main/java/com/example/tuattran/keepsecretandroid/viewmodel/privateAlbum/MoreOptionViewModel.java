/*
 * Holds no state; its constructor asks the app's view-model component to inject its fields.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

public class MoreOptionViewModel extends KeepSecretViewModel {

  public MoreOptionViewModel() {
    App.shared().getViewModelComponent().inject(this);
  }
}

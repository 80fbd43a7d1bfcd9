/*
 * A view model with nothing of its own beyond its base class. Its constructor only asks the app's
 * view model component to inject it.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

public class AlbumItemViewModel extends KeepSecretViewModel {
    //the contructor, inject via Dagger 2
    public AlbumItemViewModel(){
        App.shared().getViewModelComponent().inject(this);
    }
}

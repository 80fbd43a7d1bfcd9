package com.example.tuattran.keepsecretandroid.view.fragment.base;

import android.content.Intent;
import android.databinding.ViewDataBinding;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogLockFragment;
import com.quanorel.view.MVVMDialogFragment;
import com.quanorel.viewmodel.ViewModel;

/**
 * Fragment twin of BasePickerActivity, for pages that add files from the camera and the pickers
 * (the subclass starts those and handles their results). What it leaves to this base is the lock
 * dialog's camera result (1003), which goes on to the lock the push manager holds, as
 * KeepSecretActivity does for activities.
 */
public abstract class BasePickerDialogFragment<B extends ViewDataBinding, V extends ViewModel>
        extends MVVMDialogFragment<B, V> {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The support library may carry the fragment's index above the low 16 bits.
        if ((requestCode & 0xffff) == 1003) {
            DialogLockFragment dialogLockFragment = App.shared().getPushManager().getFragment();
            if (dialogLockFragment != null) {
                dialogLockFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}

/*
 * Synchronization screen that injects its view model and binds activity_synchronization to it.
 * This class adds no listeners or other logic of its own.
 */
package com.example.tuattran.keepsecretandroid.view.activity.authentication;

import android.os.Bundle;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivitySynchronizationBinding;
import com.example.tuattran.keepsecretandroid.view.activity.base.KeepSecretActivity;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.SynchronizationViewModel;

public class SynchronizationActivity extends KeepSecretActivity<ActivitySynchronizationBinding, SynchronizationViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate and the binding, the same order the other
        // authentication screens use.
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setBindingContentView(R.layout.activity_synchronization, BR.viewModel);
    }
}

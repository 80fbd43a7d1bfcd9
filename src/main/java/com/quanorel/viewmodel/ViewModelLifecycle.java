/*
 * Screen lifecycle callbacks a view model receives; ViewModel implements each as empty.
 */
package com.quanorel.viewmodel;

public interface ViewModelLifecycle {

    void onCreate();

    void onStart();

    void onStop();

    void onDestroy();

    void onResult(int requestCode, int resultCode);

    void onLowMemory();

    void onUserLeaveHint();

}

/*
 * Keeps a network connectivity subscription alive only while the screen is on. startBroadcast
 * registers a receiver that turns screen-on and screen-off broadcasts into appEnterForeground and
 * appEnterBackground, which start and stop a ReactiveNetwork observer. Each connectivity change is
 * stored for getConnectivity and passed to the Listener on the main thread. The constructor starts
 * observing at once, so updates can arrive before any broadcast. startBroadcast and stopBroadcast
 * work as a pair on the same context, because unregistering a receiver that was never registered
 * throws.
 */
package com.example.tuattran.keepsecretandroid.view.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.example.tuattran.keepsecretandroid.App;
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class AppLifecycle implements AppDelegate {

    private Listener mListener;
    /**
     * Non-null exactly while a subscription is live, and addNetworkObserver uses it as its
     * already-observing guard.
     */
    private CompositeDisposable mDisposable;
    /**
     * Last value the observer delivered, or null until the first emission arrives.
     */
    private Connectivity mConnectivity;
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Broadcasts with no action are ignored, and actions other than screen on or off fall
            // through the switch unchanged.
            if (action != null) {
                switch (action) {
                    case Intent.ACTION_SCREEN_ON:
                        appEnterForeground();
                        break;
                    case Intent.ACTION_SCREEN_OFF:
                        appEnterBackground();
                        break;
                }
            }
        }
    };

    public AppLifecycle(Listener listener) {
        mListener = listener;
        // mListener is assigned before this call because emissions from the new subscription go
        // straight to it.
        appEnterForeground();
    }

    @Override
    public void appEnterForeground() {
        addNetworkObserver();
    }

    @Override
    public void appEnterBackground() {
        removeNetworkObserver();
    }

    @Override
    public void appResume() {

    }

    public Connectivity getConnectivity() {
        return mConnectivity;
    }

    public void startBroadcast(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        context.registerReceiver(mBroadcastReceiver, filter);
    }

    public void stopBroadcast(Context context) {
        context.unregisterReceiver(mBroadcastReceiver);
    }

    @SuppressLint("CheckResult")
    private void addNetworkObserver() {
        // A repeated screen-on event returns here, so at most one subscription exists at a time.
        if (mDisposable != null) {
            return;
        }
        mDisposable = new CompositeDisposable();
        // doOnSubscribe puts the stream's disposable into mDisposable so removeNetworkObserver can
        // cancel it. The Disposable that subscribe returns is discarded, which is why the method
        // carries the CheckResult suppression.
        ReactiveNetwork.observeNetworkConnectivity(App.shared().getApplicationContext())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mDisposable.add(disposable))
                .subscribe(connectivity -> {
                    mConnectivity = connectivity;
                    mListener.networkDidChanged(connectivity);
                });
    }

    private void removeNetworkObserver() {
        if (mDisposable != null) {
            // Clearing and disposing cancels the stream. Resetting the field to null lets the next
            // appEnterForeground subscribe again.
            mDisposable.clear();
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * Receives each connectivity emission on the main thread after mConnectivity has been updated.
     */
    public interface Listener {

        void networkDidChanged(Connectivity connectivity);
    }
}

/*
 * Base view model that is observable for data binding and receives screen lifecycle calls, each
 * implemented here as an empty default. The Navigator is field-injected, and the resource and
 * application getters both go through it, so injection must run before either is called. Protected
 * helpers wrap the default EventBus for registering, posting and managing sticky events.
 */
package com.quanorel.viewmodel;

import android.content.res.Resources;
import android.databinding.BaseObservable;

import com.quanorel.view.MVVMApplication;
import com.quanorel.view.Navigator;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class ViewModel extends BaseObservable implements ViewModelLifecycle {

    /**
     * Package-private so that the members injector in this package can assign it.
     */
    @Inject
    Navigator mNavigator;

    protected ViewModel() {
    }

    /**
     * Throws NullPointerException if it is called before the navigator has been injected.
     */
    public Resources getResources() {
        return mNavigator.getApplication().getResources();
    }

    public Navigator getNavigator() {
        return mNavigator;
    }

    public MVVMApplication getApplication(){
        return mNavigator.getApplication();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onResult(int resultCode, int dataCode) {
    }

    @Override
    public void onUserLeaveHint() {
    }

    /**
     * The isRegistered check makes a repeated call do nothing, because EventBus rejects
     * registering the same subscriber twice.
     */
    protected final void register() {
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    protected final void unregister() {
        EventBus eventBus = EventBus.getDefault();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    protected final void post(Object event) {
        EventBus eventBus = EventBus.getDefault();
        eventBus.post(event);
    }

    /**
     * EventBus keeps the last sticky event of each type and delivers it to subscribers that
     * register later.
     */
    protected final void postSticky(Object event) {
        EventBus eventBus = EventBus.getDefault();
        eventBus.postSticky(event);
    }

    /**
     * EventBus removes the stored sticky event only when it equals the one passed in.
     */
    protected final void removeSticky(Object event) {
        EventBus eventBus = EventBus.getDefault();
        eventBus.removeStickyEvent(event);
    }
}

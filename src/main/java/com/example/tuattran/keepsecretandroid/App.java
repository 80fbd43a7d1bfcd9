/*
 * Boots the process and holds app-wide state: onCreate stores this instance for App.shared(),
 * starts the Facebook SDK, then setUp builds preference storage, the navigator route table and two
 * Dagger components. setupRealm configures the default Realm with a key read from those
 * preferences, Fresco is wired to the ServiceGenerator default HTTP client, and a push manager and
 * network watcher are created before EventBus registration. Activity callbacks keep one soft
 * reference per KeepSecretActivity class and flip a foreground flag that drives AppLifecycle and
 * PushManager. EventBus handlers pass theme changes to tracked activities and show expiry or login
 * dialogs through the current activity's navigator.
 */
package com.example.tuattran.keepsecretandroid;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;

import com.example.tuattran.keepsecretandroid.di.component.ActivityComponent;
import com.example.tuattran.keepsecretandroid.di.component.DaggerActivityComponent;
import com.example.tuattran.keepsecretandroid.di.component.DaggerViewModelComponent;
import com.example.tuattran.keepsecretandroid.di.component.ViewModelComponent;
import com.example.tuattran.keepsecretandroid.di.module.CloudModule;
import com.example.tuattran.keepsecretandroid.di.module.RepositoryModule;
import com.example.tuattran.keepsecretandroid.di.module.ViewModelModule;
import com.example.tuattran.keepsecretandroid.model.billing.BillingManager;
import com.example.tuattran.keepsecretandroid.model.event.ChangeThemeEvent;
import com.example.tuattran.keepsecretandroid.model.event.LoggedInRequiredEvent;
import com.example.tuattran.keepsecretandroid.model.event.OAuthEvent;
import com.example.tuattran.keepsecretandroid.model.helper.AdmodHelper;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.helper.KeyChain;
import com.example.tuattran.keepsecretandroid.model.helper.RealmKeyChain;
import com.example.tuattran.keepsecretandroid.model.service.base.ServiceGenerator;
import com.example.tuattran.keepsecretandroid.view.activity.AppLifecycle;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.CompletionLoginActivity;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.LockActivity;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.LoginActivity;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.RegisterActivity;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.SynchronizationActivity;
import com.example.tuattran.keepsecretandroid.view.activity.base.KeepSecretActivity;
import com.example.tuattran.keepsecretandroid.view.activity.main.AlbumFakeActivity;
import com.example.tuattran.keepsecretandroid.view.activity.main.AlbumOptionActivity;
import com.example.tuattran.keepsecretandroid.view.activity.main.PhotoPickerActivity;
import com.example.tuattran.keepsecretandroid.view.activity.main.ShareAlbumOptionActivity;
import com.example.tuattran.keepsecretandroid.view.activity.main.VideoPlayerActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.AccountActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.EmailActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.FakePinActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.ForgotPinActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.GeneralActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.HelpDetailActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.HelpInfoActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.MenuActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.PinScreenActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.PlanActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.PrivateCloudActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.SupportViewActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.ThemeActivity;
import com.example.tuattran.keepsecretandroid.view.activity.menu.UnlockAllAlbumActivity;
import com.example.tuattran.keepsecretandroid.view.activity.privateAlbum.AlbumCoverActivity;
import com.example.tuattran.keepsecretandroid.view.activity.privateAlbum.AlbumLockActivity;
import com.example.tuattran.keepsecretandroid.view.activity.privateAlbum.PrivateAlbumDetailActivity;
import com.example.tuattran.keepsecretandroid.view.activity.privateAlbum.PrivateAlbumSettingActivity;
import com.example.tuattran.keepsecretandroid.view.activity.privateAlbum.TrashActivity;
import com.example.tuattran.keepsecretandroid.view.activity.shared.InviteActivity;
import com.example.tuattran.keepsecretandroid.view.activity.shared.JoinShareAlbumActivity;
import com.example.tuattran.keepsecretandroid.view.activity.shared.NewShareAlbumActivity;
import com.example.tuattran.keepsecretandroid.view.activity.shared.ShareAlbumDetailActivity;
import com.example.tuattran.keepsecretandroid.view.activity.shared.SharedAlbumSettingActivity;
import com.example.tuattran.keepsecretandroid.view.slider.PhotoSliderActivity;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.quanorel.di.module.AppModule;
import com.quanorel.view.Callback;
import com.quanorel.view.MVVMApplication;
import com.quanorel.view.Navigator;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class App extends MVVMApplication {

    /**
     * Assigned at the start of onCreate and never reassigned afterwards; App.shared() returns null
     * until onCreate runs.
     */
    private static App sApp;
    private ActivityComponent mActivityComponent;
    private ViewModelComponent mViewModelComponent;
    /**
     * False until the first activity resume, so that resume reports entering the foreground;
     * onTrimMemory sets it back to false when the UI is hidden.
     */
    private boolean mIsAppInForeground = false;
    /**
     * Holds one entry per activity class, so a second live instance of the same class overwrites
     * the first. Soft references let the collector reclaim an activity under memory pressure even
     * while it is still listed here.
     */
    private Map<Class, SoftReference<KeepSecretActivity>> mActivities = new HashMap<>();
    private SharedPreferences mPreferences;
    private PushManager mPushManager;
    /**
     * Created in observableNetwork; getConnectivity, onActivityResumed, onTrimMemory and
     * onTerminate all dereference it, so they rely on onCreate having already run.
     */
    private AppLifecycle mLifecycle;

    public Connectivity getConnectivity() {
        return mLifecycle.getConnectivity();
    }

    public PushManager getPushManager() {
        return mPushManager;
    }

    public static App shared() {
        return sApp;
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    public ViewModelComponent getViewModelComponent() {
        return mViewModelComponent;
    }

    @Override
    public void onCreate() {
        // Assigned before anything else so any code reached during the rest of start-up that calls
        // App.shared() gets this instance rather than null.
        sApp = this;
        super.onCreate();

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        // setUp must come before setupRealm because getRealmKey reads mPreferences, which setUp
        // assigns. The push manager is built before observableNetwork so the connectivity callback
        // and the first resume can use it.
        setUp();
        setupRealm();
        initFresco();
        mPushManager = new PushManager();
        observableNetwork();

        // Registered last, once every component the subscriber methods use is ready; it is
        // unregistered in onTerminate.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Undoes the start-up work: the billing connection, the network broadcast started in
        // observableNetwork and the EventBus registration.
        BillingManager.shared().destroy();
        mLifecycle.stopBroadcast(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        super.onActivityCreated(activity, bundle);

        // Only KeepSecretActivity instances are tracked, because the theme handler calls
        // onThemeDidChanged on every entry.
        if (activity instanceof KeepSecretActivity) {
            mActivities.put(
                    activity.getClass(),
                    new SoftReference<>((KeepSecretActivity) activity));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);

        if (activity instanceof KeepSecretActivity) {
            // Removes the entry only when it still points to this exact instance. Example:
            // instance A of a class is replaced in the map by a newer instance B; when A is
            // destroyed afterwards the identity check fails and B stays tracked.
            if (mActivities.containsKey(activity.getClass())
                    && mActivities.get(activity.getClass()).get() == activity) {
                mActivities.remove(activity.getClass());
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);

        // Only the first resume after being in the background reports the transition. Moving
        // between activities resumes again with the flag already true, so nothing is repeated.
        if (!mIsAppInForeground) {
            mLifecycle.appEnterForeground();
            mPushManager.applicationDidBecomeActive();
            mIsAppInForeground = true;
        }
    }
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // Android sends TRIM_MEMORY_UI_HIDDEN when all of the app's UI is hidden, and the
        // background levels are larger, so any of them means the app left the screen; the smaller
        // RUNNING_* levels do not count. The flag check limits this to one background notice per
        // visit.
        if (level >= TRIM_MEMORY_UI_HIDDEN) {
            if (mIsAppInForeground) {
                mLifecycle.appEnterBackground();
                mPushManager.applicationDidEnterBackground();
                mIsAppInForeground = false;
            }
        }
    }

    /**
     * Runs once from onCreate. KeyChain receives the default shared preferences before anything
     * else needs them.
     */
    private void setUp() {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        KeyChain.initialize(mPreferences);

        AppModule appModule = new AppModule(this);
        CloudModule cloudModule = new CloudModule();
        Navigator navigator = appModule.getNavigator();
        // Maps integer route keys to activity classes. Each key from 0 to 35 is configured exactly
        // once, though not in numeric order, so a new screen needs an unused key.
        navigator.configure(0,
                PrivateAlbumDetailActivity.class);
        navigator.configure(1,
                ShareAlbumDetailActivity.class);
        navigator.configure(2,
                PhotoSliderActivity.class);
        navigator.configure(3,
                MenuActivity.class);
        navigator.configure(4,
                PrivateCloudActivity.class);
        navigator.configure(5,
                PinScreenActivity.class);
        navigator.configure(7,
                FakePinActivity.class);
        navigator.configure(6,
                ThemeActivity.class);
        navigator.configure(8,
                HelpInfoActivity.class);
        navigator.configure(9,
                GeneralActivity.class);
        navigator.configure(10,
                AccountActivity.class);
        navigator.configure(11,
                PlanActivity.class);
        navigator.configure(12,
                PrivateAlbumSettingActivity.class);
        navigator.configure(13,
                SharedAlbumSettingActivity.class);
        navigator.configure(14,
                AlbumLockActivity.class);
        navigator.configure(15,
                AlbumCoverActivity.class);
        navigator.configure(16,
                InviteActivity.class);
        navigator.configure(18,
                LoginActivity.class);
        navigator.configure(19,
                CompletionLoginActivity.class);
        navigator.configure(17,
                RegisterActivity.class);
        navigator.configure(20,
                LockActivity.class);
        navigator.configure(21,
                MainActivity.class);
        navigator.configure(22,
                NewShareAlbumActivity.class);
        navigator.configure(23,
                JoinShareAlbumActivity.class);
        navigator.configure(25,
                EmailActivity.class);
        navigator.configure(24,
                UnlockAllAlbumActivity.class);
        navigator.configure(26,
                AlbumOptionActivity.class);
        navigator.configure(27,
                ShareAlbumOptionActivity.class);
        navigator.configure(28,
                VideoPlayerActivity.class);
        navigator.configure(29,
                ForgotPinActivity.class);
        navigator.configure(30,
                HelpDetailActivity.class);
        navigator.configure(31,
                SupportViewActivity.class);
        navigator.configure(32,
                PhotoPickerActivity.class);
        navigator.configure(33,
                TrashActivity.class);
        navigator.configure(34,
                AlbumFakeActivity.class);
        navigator.configure(35,
                SynchronizationActivity.class);

        // Both components are built from the same AppModule and CloudModule instances, including
        // the module whose navigator was configured above.
        mViewModelComponent = DaggerViewModelComponent.builder()
                .appModule(appModule)
                .cloudModule(cloudModule)
                .repositoryModule(new RepositoryModule())
                .build();
        mActivityComponent = DaggerActivityComponent.builder()
                .appModule(appModule)
                .cloudModule(cloudModule)
                .viewModelModule(new ViewModelModule())
                .build();
    }

    private void initFresco() {
        // Builds the image pipeline on the ServiceGenerator default HTTP client, so image
        // downloads go through that client.
        final ImagePipelineConfig config = OkHttpImagePipelineConfigFactory
                .newBuilder(this, ServiceGenerator.getDefault().getHttpClient())
                .build();
        Fresco.initialize(this, config);
    }

    private void setupRealm() {
        // Realm.init must run before any RealmConfiguration is built.
        Realm.init(getApplicationContext());
        byte[] key = getRealmKey();

        // A non-null key makes the default database encrypted, while a null key gives an
        // unencrypted one. deleteRealmIfMigrationNeeded discards the local database instead of
        // migrating whenever the schema no longer matches the file.
        RealmConfiguration configuration = key != null
                ? new RealmConfiguration.Builder()
                .encryptionKey(key)
                .deleteRealmIfMigrationNeeded()
                .build()
                : new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .build();

        Realm.setDefaultConfiguration(configuration);
    }

    /**
     * Returns the stored Realm key, or creates and saves one on first launch. Later launches then
     * read back the same bytes, which an existing encrypted file needs in order to open. It
     * depends on mPreferences, so it must not be called before setUp.
     */
    public byte[] getRealmKey()  {
        byte[] key = RealmKeyChain.load(mPreferences);

        if (key == null) {
            key = RealmKeyChain.generateKeyForRealm();
            RealmKeyChain.save(mPreferences, key);
        }

        return key;
    }

    private void observableNetwork() {
        // The callback receives each connectivity change. Only the CONNECTED state triggers work,
        // so disconnects and other states are ignored.
        mLifecycle = new AppLifecycle(connectivity -> {
            if (connectivity.getState().equals(NetworkInfo.State.CONNECTED)) {
                // On every reconnect the push manager is asked to sync if it needs to.
                mPushManager.syncDataIfNeeded();

                // Reload interstitial & native ads if loading had failed
                if (AdmodHelper.shared().isLoadAdFailed()) {
                    AdmodHelper.shared().initInterstitialAds();
                    AdmodHelper.shared().loadNative();
                }
            }
        });
        // Starts listening with this application as context; the listener is stopped in
        // onTerminate.
        mLifecycle.startBroadcast(this);
    }

    /**
     * Runs on the main thread because it touches activity views. Every tracked activity is told to
     * re-apply the theme, not just the visible one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ChangeThemeEvent event) {
        for (Class activityClass : mActivities.keySet()) {
            if (mActivities.get(activityClass) != null) {
                mActivities.get(activityClass).get().onThemeDidChanged();
            }
        }
    }

    /**
     * Nothing is shown when there is no current activity or the login screen is already up.
     * Otherwise a one-button dialog appears, and its callback logs out whatever value it receives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OAuthEvent event) {
        if (getCurrentActivity() == null || getCurrentActivity() instanceof LoginActivity) {
            return;
        }

        Resources resources = getCurrentActivity().getResources();
        showMessage(resources.getString(R.string.notice),
                resources.getString(R.string.authentication_expired),
                resources.getString(R.string.ok), success -> DataManager.shared().logout());
    }

    /**
     * Uses the same guards as the OAuth handler. The two-button dialog opens LoginActivity from
     * the current activity only when the callback reports true; any other answer leaves the user
     * on the current screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoggedInRequiredEvent event) {
        if (getCurrentActivity() == null || getCurrentActivity() instanceof LoginActivity) {
            return;
        }

        Resources resources = getCurrentActivity().getResources();
        showMessage(resources.getString(R.string.notice),
                resources.getString(R.string.login_required_message),
                resources.getString(R.string.ok),
                resources.getString(R.string.cancel),
                success -> {
                    if (success) {
                        Intent intent = new Intent(getCurrentActivity(), LoginActivity.class);
                        ActivityCompat.startActivity(getCurrentActivity(), intent, null);
                    }
                });
    }

    /**
     * Shows a dialog through the current activity's view model navigator. The cast assumes the
     * current activity is a KeepSecretActivity, and nothing is shown when none is available.
     */
    private void showMessage(String title, String message, String buttonTitle,
                             Callback callback) {
        if (isCurrentActivityAvailable()) {
            KeepSecretActivity activity = (KeepSecretActivity) getCurrentActivity();

            if (activity == null) {
                return;
            }

            activity.getViewModel().getNavigator().showMessage(title, message, buttonTitle,
                    callback);
        }
    }

    /**
     * Two-button variant with the same checks as the one-button overload; it passes both button
     * titles on to the navigator.
     */
    private void showMessage(String title, String message, String positiveTitle,
                             String negativeTitle, Callback callback) {
        if (isCurrentActivityAvailable()) {
            KeepSecretActivity activity = (KeepSecretActivity) getCurrentActivity();

            if (activity == null) {
                return;
            }

            activity.getViewModel().getNavigator().showMessage(title, message, positiveTitle,
                    negativeTitle, callback);
        }
    }
}

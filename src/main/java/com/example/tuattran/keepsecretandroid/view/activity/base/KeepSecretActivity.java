/*
 * Base for the app's screens. onCreate marks the window FLAG_SECURE, and the toolbar helpers look
 * up the left image, title and right image by id and tint them with the AppTheme color. A click on
 * the left image runs backAction. Results for request code 1003 are forwarded to the lock dialog
 * fragment held by the push manager. The subscription helpers read DataManager's current plan:
 * preValidate gates features behind a non-Basic, unexpired plan, and checkExpiredPremium
 * downgrades a long-expired plan to Basic or warns about a recent expiry. Every dialog goes
 * through the view model's navigator.
 */
package com.example.tuattran.keepsecretandroid.view.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.SubscriptionProduct;
import com.example.tuattran.keepsecretandroid.model.event.PurchaseEvent;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.helper.DateHelper;
import com.example.tuattran.keepsecretandroid.model.utils.Utils;
import com.example.tuattran.keepsecretandroid.view.activity.menu.PlanActivity;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogLockFragment;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;
import com.quanorel.view.Callback;
import com.quanorel.view.MVVMActivity;
import com.quanorel.viewmodel.ViewModel;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public abstract class KeepSecretActivity<B extends ViewDataBinding, V extends ViewModel>
        extends MVVMActivity<B, V>
        implements ThemeListener, View.OnClickListener {

    // MVVM Team: Variable binding
    protected AppTheme theme = AppTheme.getDefault();

    // MVVM Team: Lifecycle

    public ViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and shows it blank in the recent-apps
        // list, for every subclass that calls super.onCreate.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }

    // MVVM Team: Setup UI
    protected void setLeftImage(int resourceId) {
        // The view is looked up on every call and skipped if missing, so layouts without it are
        // unaffected. A negative id hides the image, but the tint and click listener are applied
        // either way.
        ImageView toolbarLeftImageView = (ImageView) findViewById(R.id.leftImageView);
        if (toolbarLeftImageView != null) {
            toolbarLeftImageView.setVisibility(resourceId > -1 ? View.VISIBLE : View.GONE);
            toolbarLeftImageView.setColorFilter(getResources().getColor(theme.getThemeColor()));
            toolbarLeftImageView.setOnClickListener(this);
            if (resourceId > -1) {
                toolbarLeftImageView.setImageResource(resourceId);
            }
        }
    }

    protected void setTitle(String title) {
        TextView titleTextView = (TextView) findViewById(R.id.titleTextView);
        if (titleTextView != null) {
            // A null title hides the text view; any other value shows it.
            titleTextView.setVisibility(title == null ? View.GONE : View.VISIBLE);
            titleTextView.setText(title);
            titleTextView.setTextColor(getResources().getColor(theme.getThemeColor()));
        }
    }

    protected void setRightImage(int resourceId) {
        ImageView rightImageView = (ImageView) findViewById(R.id.rightImageView);
        if (rightImageView != null) {
            // The click listener is this activity. Its onClick here ignores the right image, so
            // subclasses must handle that id themselves.
            rightImageView.setOnClickListener(this);
            rightImageView.setVisibility(resourceId > -1 ? View.VISIBLE : View.GONE);
            rightImageView.setColorFilter(getResources().getColor(theme.getThemeColor()));
            if (resourceId > -1) {
                rightImageView.setImageResource(resourceId);
            }
        }
    }

    protected void setThemeColor(int color) {
        // Only the title takes the passed color; the side images are re-tinted with the theme
        // color instead.
        TextView titleTextView = (TextView) findViewById(R.id.titleTextView);
        if (titleTextView != null) {
            titleTextView.setTextColor(color);
        }
        ImageView leftImageView = (ImageView) findViewById(R.id.leftImageView);
        if (leftImageView != null) {
            leftImageView.setColorFilter(getResources().getColor(theme.getThemeColor()));
        }
        ImageView rightImageView = (ImageView) findViewById(R.id.rightImageView);
        if (rightImageView != null) {
            rightImageView.setColorFilter(getResources().getColor(theme.getThemeColor()));
        }
    }

    protected int getTintColor() {
        return getResources().getColor(theme.getThemeColor());
    }

    // MVVM Team: View actions
    protected void backAction() {
        finish();
    }

    // MVVM Team: Override / Interface Methods

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected RippleDrawable getRippleDrawable() {
        // The ripple uses the theme tint over the ripple_item_album drawable, with no separate
        // mask layer. RippleDrawable needs API 21, hence the annotation.
        ColorStateList color = ColorStateList.valueOf(getTintColor());
        return new RippleDrawable(color, getResources().getDrawable(R.drawable.ripple_item_album), null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1003 are forwarded, and only while the push manager holds
        // a lock fragment.
        if (requestCode == 1003) {
            DialogLockFragment dialogLockFragment = App.shared().getPushManager().getFragment();
            if (dialogLockFragment != null) {
                dialogLockFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public boolean preValidate() {
        // A null subscription fails without a dialog, and Basic always shows the upgrade alert.
        // Any other type passes unless isExpired is true, in which case the same alert appears.
        SubscriptionProduct subscription = DataManager.shared().getSubscription();
        if (subscription == null) {
            return false;
        }
        switch (subscription.getType()) {
            case "Basic":
                showUpgradeAlert();
                return false;
            default:
                if (subscription.isExpired()) {
                    showUpgradeAlert();
                    return false;
                }
                break;
        }
        return true;
    }
    // MVVM Team: Public or Private Methods
    public void showUpgradeAlert() {
        mViewModel.getNavigator().showMessage(getResources().getString(R.string.notice),
            getResources().getString(R.string.premium_feature_allow_message),
            getResources().getString(R.string.upgrade_now),
            getResources().getString(R.string.later),
            (agree) -> {
                // Agreeing opens navigator page 11; declining takes no action here.
                if (agree) {
                    mViewModel.getNavigator().showPage(11);
                }
            });
    }

    protected void checkExpiredPremium() {
        SubscriptionProduct subscription = DataManager.shared().getSubscription();
        // Only non-Basic plans are checked for expiry.
        if (subscription.getType().equals("Basic")) {
            return;
        }
        Date expiredAt = subscription.getExpiredAt();
        // An expiry more than one hour (3,600,000 ms) before DateHelper.getToday() downgrades the
        // plan. If getToday() is T, an expiry at T minus 90 minutes is downgraded. One at T minus
        // 30 minutes falls through to the isExpired check and may only show the expired notice.
        if (expiredAt != null && expiredAt.getTime() < DateHelper.getToday().getTime() - 3600000L) {
            // The replacement keeps the subscription id and blanks the purchase fields, and
            // DataManager stores it. The stored plan is then posted as a PurchaseEvent on the
            // default EventBus, so subscribers see the switch to Basic.
            SubscriptionProduct subscriptionForSync = new SubscriptionProduct();
            subscriptionForSync.setId(subscription.getId());
            subscriptionForSync.setType("Basic");
            subscriptionForSync.setAmount("0");
            subscriptionForSync.setCurrency("");
            subscriptionForSync.setType("Basic");
            subscriptionForSync.setPackageId("");
            subscriptionForSync.setOriginalTransactionId("");
            subscriptionForSync.setTransactionId("");
            subscriptionForSync.setReceipt("");
            subscriptionForSync.setCancellationDate(null);
            SubscriptionProduct basicPlan = DataManager.shared().updateSubscription(subscriptionForSync);
            EventBus.getDefault().post(new PurchaseEvent(basicPlan));
        } else if (subscription.isExpired()) {
            showExpiredPremium();
        }
    }

    public void showMessage(String title, String message, String positiveTitle,
                            String negativeTitle, Callback callback) {
        mViewModel.getNavigator().showMessage(title, message, positiveTitle, negativeTitle, callback);
    }

    @Override
    public void onThemeDidChanged() {
        // The status bar is recolored to the theme background; the flag passed is whether the
        // background mode is 0.
        Utils.darkenStatusBar(this, theme.getBackgroundColor(),
                theme.getBackgroundMode() == 0);
    }

    @Override
    public void onClick(View v) {
        // Only the left toolbar image is handled here. Subclasses call super.onClick and then
        // switch on their own ids, as the album detail screen does for its FABs.
        switch (v.getId()) {
            case R.id.leftImageView:
                backAction();
                break;
        }
    }

    private void showExpiredPremium() {
        // The notice is skipped when no activity is current or when PlanActivity is showing, so it
        // never covers the plan screen.
        Activity currentActivity = App.shared().getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        if (currentActivity instanceof PlanActivity) {
            return;
        }

        mViewModel.getNavigator().showMessage(getResources().getString(R.string.notice),
            getResources().getString(R.string.premium_expired_alert_message),
            getResources().getString(R.string.ok),
            null);
    }
}

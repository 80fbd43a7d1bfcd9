/*
 * Shows the subscription and purchase screen. getProducts loads subscription prices and then
 * one-time purchase prices from BillingManager, and fills in the plan cards. Taps start purchase
 * or restore flows, and bindData describes the user's current subscription from DataManager. A
 * PurchaseEvent delivered to onEvent reruns bindData, so the text stays current after a purchase;
 * register() and unregister() open and close the activity's event subscription with its lifetime.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;
import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityPlanBinding;
import com.example.tuattran.keepsecretandroid.model.billing.BillingConstants;
import com.example.tuattran.keepsecretandroid.model.billing.BillingManager;
import com.example.tuattran.keepsecretandroid.model.entity.Plan;
import com.example.tuattran.keepsecretandroid.model.entity.SubscriptionProduct;
import com.example.tuattran.keepsecretandroid.model.event.LoggedInRequiredEvent;
import com.example.tuattran.keepsecretandroid.model.event.PurchaseEvent;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.view.activity.base.BaseMenuActivity;
import com.example.tuattran.keepsecretandroid.view.adapter.menu.PlanAdapter;
import com.example.tuattran.keepsecretandroid.view.decorator.PaddingDecorator;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogFeatureFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogPlanDetailFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogSwitchToBasicFragment;
import com.example.tuattran.keepsecretandroid.view.widget.HidingScrollListener;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.MenuViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class PlanActivity extends BaseMenuActivity<ActivityPlanBinding, MenuViewModel> {
    /**
     * Holds the SKU details from both billing queries; it is filled only from inside the billing
     * callbacks.
     */
    private List<SkuDetails> mProducts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setBindingContentView(R.layout.activity_plan, BR.viewModel);

        setUpToolbar();
        onThemeDidChanged();
        // prepareUI hides planView before getProducts runs, so the cards stay hidden until prices
        // arrive.
        prepareUI();
        setUpRecyclerView();
        getProducts();
        bindData();
        register();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregister();
    }

    private void getProducts() {
        mProducts = new ArrayList<>();
        // The queries are chained: the in-app query starts only inside the subscription callback.
        // The list therefore holds both sets before it is handed to BillingManager and the UI.
        BillingManager.shared().querySkuDetailsAsync("subs", Arrays.asList(BillingConstants.SUBSCRIPTIONS_SKUS), skuDetailsList0 -> {
            mProducts.addAll(skuDetailsList0);
            BillingManager.shared().querySkuDetailsAsync("inapp", Arrays.asList(BillingConstants.IN_APP_SKUS), skuDetailsList1 -> {
                mProducts.addAll(skuDetailsList1);
                BillingManager.shared().setSkudetails(mProducts);
                // If both queries return nothing, the plan cards stay hidden.
                getBinding().planView.setVisibility(mProducts.isEmpty() ? View.GONE : View.VISIBLE);
                updatePlan();
            });
        });
    }

    /**
     * Each returned SKU is matched by its exact id to one card's price view; unknown SKUs are
     * ignored, and a card whose SKU is missing keeps its layout's default text.
     */
    private void updatePlan() {
        for (SkuDetails product : mProducts) {
            switch (product.getSku()) {
                case "com.secretphotovault.keepsecret.monthly":
                    TextView monthlyPriceTextView = (TextView) getBinding().monthlyLayout.findViewById(R.id.priceTextView);
                    monthlyPriceTextView.setText(product.getPrice());
                    break;
                case "com.secretphotovault.keepsecret.yearly":
                    TextView yearlyPriceTextView = (TextView) getBinding().yearlyLayout.findViewById(R.id.priceTextView);
                    yearlyPriceTextView.setText(product.getPrice());
                    break;
                case "com.secretphotovault.keepsecret.lifetime":
                    TextView lifetimePriceTextView = (TextView) getBinding().lifeTimeLayout.findViewById(R.id.priceTextView);
                    lifetimePriceTextView.setText(product.getPrice());
                    break;
            }
        }
    }

    private void prepareUI() {
        getBinding().planView.setVisibility(View.GONE);
        getBinding().planToolbar.leftImageView.setColorFilter(Color.WHITE);
        getBinding().planToolbar.getRoot().setBackgroundResource(theme.getThemeColor());
        getBinding().arrowImageView.setColorFilter(getResources().getColor(theme.detailColor()));
        getBinding().switchBasicLayout.setBackground(theme.getBackgroundRippleColor());
        getBinding().backgrounView.setBackgroundResource(theme.getThemeColor());

        // The lifetime purchase asks for confirmation first but needs no login, unlike the monthly
        // and yearly plans below.
        getBinding().lifeTimeLayout.setOnClickListener(view -> {
            mViewModel.getNavigator().showMessage(getResources().getString(R.string.notice), getResources().getString(R.string.buy_lifetime_message), getResources().getString(R.string.continue_title), getResources().getString(R.string.cancel), confirm -> {
                if (confirm) {
                    BillingManager.shared().initiatePurchaseFlow("com.secretphotovault.keepsecret.lifetime", "inapp");
                }
            });
        });

        getBinding().monthlyLayout.setOnClickListener(view -> {
            if (!checkLogin()) return;
            BillingManager.shared().initiatePurchaseFlow("com.secretphotovault.keepsecret.monthly", "subs");
        });
        getBinding().yearlyLayout.setOnClickListener(view -> {
            if (!checkLogin()) return;
            BillingManager.shared().initiatePurchaseFlow("com.secretphotovault.keepsecret.yearly", "subs");
        });
        // The result callback is used only to report an empty history; when purchases are found,
        // any further handling is left to BillingManager.
        getBinding().restoreButton.setOnClickListener(view -> BillingManager.shared().queryHistoryPurchases(found -> {
            if (!found) mViewModel.getNavigator().showMessage(getResources().getString(R.string.notice), getResources().getString(R.string.no_purchase_to_restore), getResources().getString(R.string.ok), null);
        }));
        getBinding().switchBasicLayout.setOnClickListener(view -> {
            if (!checkLogin()) return;
            DialogSwitchToBasicFragment.newInstance().show(getSupportFragmentManager());
        });

        // Status bar colouring needs API 21, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, theme.getThemeColor()));
        }

        // The scroll listener hides the custom toolbar on one scroll direction and shows it on the
        // other, by toggling its visibility.
        getBinding().scrollView.getViewTreeObserver().addOnScrollChangedListener(new HidingScrollListener(getBinding().scrollView) {
            @Override
            public void onHide() {
                getBinding().planToolbar.getRoot().setVisibility(View.GONE);
            }

            @Override
            public void onShow() {
                getBinding().planToolbar.getRoot().setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * When the user is logged out, it posts LoggedInRequiredEvent for other parts of the app to
     * handle and returns false, so the caller stops its action.
     */
    private boolean checkLogin() {
        if (!DataManager.shared().isUserLoggedIn()) {
            post(new LoggedInRequiredEvent());
            return false;
        } else {
            return true;
        }
    }

    /**
     * Starts from the basic-plan header and message; an unknown subscription type falls through
     * the default case and keeps them.
     */
    private void bindData() {
        String header = getResources().getString(R.string.plan_basic_title);
        String message = getResources().getString(R.string.plan_basic_message);
        SubscriptionProduct subscription = DataManager.shared().getSubscription();

        switch (subscription.getType()) {
            case "Complimentary":
                header = getResources().getString(R.string.plan_complimentary_premium_title);
                message = getResources().getString(R.string.plan_upgrade_premium_message);
                getBinding().premiumTextView.setText(getResources().getString(R.string.complement_premium));
                break;
            case "Monthly":
                if (subscription.isExpired()) {
                    header = getResources().getString(R.string.your_premium_expired);
                    message = getResources().getString(R.string.plan_upgrade_to_keep_all_feature_message);
                } else {
                    header = getResources().getString(R.string.plan_monthly_premium_title);
                    // A leftDate of -1 is shown as 0, so the message never shows a negative count
                    // of days left.
                    message = String.format(Locale.getDefault(), getResources().getString(R.string.plan_purchase_left_message), subscription.leftDate() == -1 ? 0 : subscription.leftDate(), subscription.getType());
                }
                getBinding().premiumTextView.setText(getResources().getString(R.string.monthly_premium));
                break;
            case "Yearly":
                if (subscription.isExpired()) {
                    header = getResources().getString(R.string.your_premium_expired);
                    message = getResources().getString(R.string.plan_upgrade_to_keep_all_feature_message);
                } else {
                    header = getResources().getString(R.string.plan_yearly_premium_title);
                    message = String.format(Locale.getDefault(), getResources().getString(R.string.plan_purchase_left_message), subscription.leftDate() == -1 ? 0 : subscription.leftDate(), subscription.getType());
                }
                getBinding().premiumTextView.setText(getResources().getString(R.string.yearly_premium));
                break;
            case "Lifetime":
                header = getResources().getString(R.string.plan_lifetime_premium_title);
                message = getResources().getString(R.string.plan_basic_message);
                getBinding().premiumTextView.setText(getResources().getString(R.string.life_time_premium));
                break;
            default:
                break;
        }

        getBinding().premiumTextView.setText(header);
        getBinding().premiumMessage.setText(message);

        // The switch-to-basic option is shown only while the subscription is expired.
        getBinding().switchBasicLayout.setVisibility(subscription.isExpired() ? View.VISIBLE : View.GONE);
    }

    private void setUpRecyclerView() {
        List<Plan> plans = Plan.getDefaults(this);
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.addItemDecoration(new PaddingDecorator(getResources().getDimensionPixelOffset(R.dimen.dp_05)));
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        // A type 0 plan opens the feature list, a type 3 plan does nothing on tap, and any other
        // type opens its detail dialog.
        PlanAdapter adapter = new PlanAdapter(plan -> {
            int type = plan.getType();
            switch (type) {
                case 0:
                    showFeature();
                    break;
                case 3:
                    break;
                default:
                    showPlanDetail(plan);
                    break;
            }
        });
        adapter.setItems(plans);
        recyclerView.setAdapter(adapter);
    }

    private void showFeature() {
        DialogFeatureFragment.newInstance().show(getSupportFragmentManager());
    }

    private void showPlanDetail(Plan plan) {
        DialogPlanDetailFragment.newInstance().setPlan(plan).show(getSupportFragmentManager());
    }

    @Override
    public void onThemeDidChanged() {
        super.onThemeDidChanged();
    }

    /**
     * Runs when a PurchaseEvent is posted while the activity is registered, and only re-reads the
     * subscription text; prices are not fetched again.
     */
    @Subscribe
    @SuppressLint("SwitchIntDef")
    public void onEvent(PurchaseEvent event) {
        bindData();
    }
}

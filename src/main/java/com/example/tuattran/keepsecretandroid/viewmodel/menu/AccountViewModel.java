/*
 * Holds the account screen's plan label and remaining-time text, and fills both from the stored
 * subscription when the view model is created. The constructor sets a "Basic" label and empty text
 * so bindings have values before onCreate, and bindData then overwrites both. showEmails and
 * showPlan only ask the injected navigator for another page.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.menu;

import android.databinding.ObservableField;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.SubscriptionProduct;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import java.util.Locale;

public class AccountViewModel extends KeepSecretViewModel {

    private ObservableField<String> mAccount = new ObservableField<>();
    /**
     * Empty for plans without an end date; otherwise either the expired message or a "N days left"
     * string.
     */
    private ObservableField<String> mLeftDate = new ObservableField<>();

    public AccountViewModel() {
        mAccount.set("Basic");
        mLeftDate.set("");
        // Injection runs in the constructor, so the navigator used by showEmails and showPlan is
        // set before any of their calls.
        App.shared().getViewModelComponent().inject(this);
    }

    public ObservableField<String> getAccount() {
        return mAccount;
    }

    public ObservableField<String> getLeftDate() {
        return mLeftDate;
    }

    public void setLeftDate(String date) {
        mLeftDate.set(date);
    }

    public void setAccount(String account) {
        mAccount.set(account);
    }

    public void showEmails() {
        // Hard-coded page identifier whose meaning is resolved by the Navigator.
        getNavigator().showPage(25);
    }

    public void showPlan() {
        getNavigator().showPage(11);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindData();
    }

    private void bindData() {
        String name = "Basic";
        String description = "";
        SubscriptionProduct subscription = DataManager.shared().getSubscription();

        // A type matching no case keeps the "Basic" label and empty description set above.
        switch (subscription.getType()) {
            case "Basic":
                name = "Basic";
                break;
            case "Complimentary":
                name = "Complimentary Premium";
                break;
            case "Lifetime":
                name = "Lifetime Premium";
                break;
            case "Monthly":
            case "Yearly":
                // Example: type "Yearly" gives "Yearly Premium", and "Monthly" gives "Monthly
                // Premium".
                name = subscription.getType().equals("Yearly") ? name = "Yearly Premium" : "Monthly Premium";
                int leftDate = subscription.leftDate();
                // Only negative values count as expired, so 0 still shows "0 days left" and 12
                // shows "12 days left".
                if (leftDate < 0) {
                    description = getResources().getString(R.string.your_premium_expired);
                } else {
                    description = String.format(Locale.getDefault(), "%d days left", leftDate);
                }
                break;
        }

        setAccount(name);
        setLeftDate(description);
    }

}

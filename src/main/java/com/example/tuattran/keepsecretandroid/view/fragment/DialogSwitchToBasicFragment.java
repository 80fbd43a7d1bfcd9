/*
 * Asks the user to confirm switching to the Basic subscription. The switch button calls downgrade,
 * and the cancel button only dismisses. downgrade reads the stored subscription from DataManager
 * and builds a new "Basic" product that keeps only the stored id. It saves that product through
 * DataManager, posts a PurchaseEvent on the default EventBus and closes the dialog. Back and
 * outside-touch cancellation are off, so the two buttons are the ways out.
 */
package com.example.tuattran.keepsecretandroid.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ItemSwitchToBasicBinding;
import com.example.tuattran.keepsecretandroid.model.entity.SubscriptionProduct;
import com.example.tuattran.keepsecretandroid.model.event.PurchaseEvent;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;
import com.quanorel.view.MVVMDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class DialogSwitchToBasicFragment extends MVVMDialogFragment<ItemSwitchToBasicBinding, KeepSecretViewModel> {

    public static DialogSwitchToBasicFragment newInstance() {
        DialogSwitchToBasicFragment fragment = new DialogSwitchToBasicFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the view model is set before the base class's
        // onCreate.
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setBindingContentView(inflater, container , R.layout.item_switch_to_basic, BR.viewModel);

        // Save, event post and dismiss all happen synchronously inside downgrade on this click.
        getBinding().switchBasicButton.setOnClickListener((view) -> {
            downgrade();
        });

        getBinding().cancelButton.setOnClickListener((view) -> {
            dismiss();
        });

        return getBinding().getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Turning off cancellation leaves the switch and cancel buttons as the only ways to close
        // the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public void show(FragmentManager manager) {
        // Uses the simple class name of DialogLockFragment as the transaction tag.
        show(manager, DialogLockFragment.class.getSimpleName());
    }

    /**
     * Needs DataManager to return a stored subscription, because only its id is read. Every other
     * field is reset: amount "0", type "Basic", empty strings for currency, package and
     * transaction data, and a null cancellation date.
     */
    private void downgrade() {
        SubscriptionProduct subscriptionProduct = DataManager.shared().getSubscription();
        SubscriptionProduct product = new SubscriptionProduct();
        product.setAmount("0");
        product.setId(subscriptionProduct.getId());
        product.setCurrency("");
        product.setType("Basic");
        product.setPackageId("");
        product.setOriginalTransactionId("");
        product.setTransactionId("");
        product.setReceipt("");
        product.setCancellationDate(null);

        // The event below carries the product returned by updateSubscription, not the one built
        // above.
        product = DataManager.shared().updateSubscription(product);
        // Every subscriber to PurchaseEvent on the default EventBus receives the updated product.
        EventBus.getDefault().post(new PurchaseEvent(product));

        // The dialog closes only after the save and the post have finished.
        dismiss();
    }
}

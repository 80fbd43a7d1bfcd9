/*
 * Shows a dialog with no title bar that lists the default features in a vertical RecyclerView.
 * Each feature row is padded by the dp_05 dimension. onCreateView inflates the binding, fills the
 * list and makes a tap on the header dismiss the dialog. onCreateDialog turns off the back-button
 * and outside-touch cancellation, so the header is the dialog's own way of closing.
 * show(FragmentManager) adds the dialog under a fixed tag.
 */
package com.example.tuattran.keepsecretandroid.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ItemFeatureDialogBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Feature;
import com.example.tuattran.keepsecretandroid.view.adapter.menu.FeatureAdapter;
import com.example.tuattran.keepsecretandroid.view.decorator.PaddingDecorator;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;
import com.quanorel.view.MVVMDialogFragment;

import java.util.List;

public class DialogFeatureFragment extends MVVMDialogFragment<ItemFeatureDialogBinding, KeepSecretViewModel> {

    public static DialogFeatureFragment newInstance() {
        DialogFeatureFragment fragment = new DialogFeatureFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the view model is available before the base
        // class's onCreate.
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setBindingContentView(inflater, container , R.layout.item_feature_dialog, BR.viewModel);
        // Must run after setBindingContentView, because setUpRecyclerView reads the recycler view
        // from the binding.
        setUpRecyclerView();
        // Tapping the header is the only close action this fragment provides, since cancellation
        // is turned off in onCreateDialog.
        getBinding().headerLayout.setOnclickListener((view) -> {dismiss();});
        return getBinding().getRoot();
    }

    private void setUpRecyclerView() {
        // Feature.getDefaults builds the list from the current context; there is no setter, so
        // every instance shows the same defaults.
        final List<Feature> features = Feature.getDefaults(getContext());

        RecyclerView recyclerView = getBinding().recyclerView;

        // Converts the dp_05 dimension to whole pixels and uses that offset as the padding for
        // each item.
        PaddingDecorator paddingDecorator = new PaddingDecorator(getResources().getDimensionPixelOffset(R.dimen.dp_05));
        recyclerView.addItemDecoration(paddingDecorator);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);

        // A new adapter is created each time the view is built, so nothing is kept from a previous
        // view.
        FeatureAdapter adapter = new FeatureAdapter();
        adapter.setItems(features);

        recyclerView.setAdapter(adapter);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // With both flags off, neither the back button nor a touch outside closes the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public void show(FragmentManager manager) {
        // Uses the simple class name of DialogLockFragment as the transaction tag.
        show(manager, DialogLockFragment.class.getSimpleName());
    }
}

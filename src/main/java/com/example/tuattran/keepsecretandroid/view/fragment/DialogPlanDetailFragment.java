/*
 * Shows the details of one Plan in a dialog with no title bar. The plan is given through setPlan
 * before the view is created. onCreateView binds the plan to the layout, puts the plan's title on
 * the header when a plan is present, tints the icon light gray and makes a header tap dismiss the
 * dialog. Back and outside-touch cancellation are turned off, so the header tap is the close
 * action shown here.
 */
package com.example.tuattran.keepsecretandroid.view.fragment;

import android.app.Dialog;
import android.content.Context;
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
import com.example.tuattran.keepsecretandroid.databinding.ItemPlanDetailDialogBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Plan;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;
import com.quanorel.view.MVVMDialogFragment;

public class DialogPlanDetailFragment extends MVVMDialogFragment<ItemPlanDetailDialogBinding, KeepSecretViewModel> {

    /**
     * May be null; the layout then gets a null plan and the header keeps its default title.
     */
    private Plan mPlan;

    public static DialogPlanDetailFragment newInstance() {
        DialogPlanDetailFragment fragment = new DialogPlanDetailFragment();
        return fragment;
    }

    public DialogPlanDetailFragment setPlan(Plan plan) {
        mPlan = plan;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setBindingContentView(inflater, container , R.layout.item_plan_detail_dialog, BR.viewModel);
        // Sets the plan layout variable even when it is null, so the binding's expressions must
        // handle a missing plan.
        getBinding().setVariable(BR.plan, mPlan);
        if (mPlan != null) {
            // Only a non-null plan changes the header title.
            getBinding().headerLayout.setTitle(mPlan.getTitle());
        }
        getBinding().headerLayout.setOnclickListener((view) -> {dismiss();});

        Context thisContext = getBinding().getRoot().getContext();
        // Takes the color from the root view's context and applies it as a color filter on the
        // icon image.
        getBinding().iconImageView.setColorFilter(thisContext.getResources().getColor(R.color.lightGray));
        return getBinding().getRoot();
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Turning off cancellation means the back button and outside touches do not close the
        // dialog.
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

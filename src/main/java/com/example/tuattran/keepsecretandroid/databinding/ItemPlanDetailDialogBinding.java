/*
 * Binds the item_plan_detail_dialog layout to a Plan and a KeepSecretViewModel. Each setter and
 * change callback sets a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots
 * and clears those bits, then uses masks to choose the work: the six Plan strings go into
 * TextViews when the plan bit or the full-refresh bit is set, and theme colors are applied when
 * the view model, its appTheme field or the full-refresh bit is set. The view model and its
 * appTheme ObservableField are observed through registration slots 1 and 0, so their changes reach
 * onFieldChange.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.Plan;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

public class ItemPlanDetailDialogBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three views that have ids but no expressions to slots 7, 8 and 9 of the bindings
     * array, so slots 0 to 6 hold the root and the six expression-bound TextViews.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 7);
        sViewsWithIds.put(R.id.switchBasicLayout, 8);
        sViewsWithIds.put(R.id.iconImageView, 9);
    }
    // views
    @NonNull
    public final android.widget.TextView answerOneTextView;
    @NonNull
    public final android.widget.TextView answerTwoTextView;
    @NonNull
    public final android.widget.TextView detailTextView;
    @NonNull
    public final com.example.tuattran.keepsecretandroid.view.widget.ExpandHeaderView headerLayout;
    @NonNull
    public final android.widget.ImageView iconImageView;
    /**
     * Root LinearLayout in slot 0; it receives only the theme background color.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView questionOneTextView;
    @NonNull
    public final android.widget.TextView questionTwoTextView;
    @NonNull
    public final android.support.constraint.ConstraintLayout switchBasicLayout;
    @NonNull
    public final android.widget.TextView titleTextView;
    // variables
    @Nullable
    private Plan mPlan;
    /**
     * Observed through registration slot 1, so a change it reports sets bit 0x2 and triggers a
     * recolor.
     */
    @Nullable
    private KeepSecretViewModel mViewModel;

    /**
     * The 2 passed to super reserves observation slots 0 (appTheme field) and 1 (viewModel), and
     * mapBindings fills 10 slots (0 to 9). Only the expression-bound views have their tags
     * cleared, so the three id-only views keep theirs. invalidateAll runs last so that the first
     * executeBindings fills every view.
     */
    public ItemPlanDetailDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.answerOneTextView = (android.widget.TextView) bindings[4];
        this.answerOneTextView.setTag(null);
        this.answerTwoTextView = (android.widget.TextView) bindings[6];
        this.answerTwoTextView.setTag(null);
        this.detailTextView = (android.widget.TextView) bindings[2];
        this.detailTextView.setTag(null);
        this.headerLayout = (com.example.tuattran.keepsecretandroid.view.widget.ExpandHeaderView) bindings[7];
        this.iconImageView = (android.widget.ImageView) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionOneTextView = (android.widget.TextView) bindings[3];
        this.questionOneTextView.setTag(null);
        this.questionTwoTextView = (android.widget.TextView) bindings[5];
        this.questionTwoTextView.setTag(null);
        this.switchBasicLayout = (android.support.constraint.ConstraintLayout) bindings[8];
        this.titleTextView = (android.widget.TextView) bindings[1];
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, leaving only 0x8. That bit is inside both masks used by
     * executeBindings, 0xc and 0xb, so both the text block and the color block run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings clears the flags. Every setter and change callback sets a
     * bit, so any of them makes this true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 4 is plan and 6 is viewModel; any other id returns false to show this layout
     * does not declare it. Passing an object of the wrong type for either id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: plan, 6: viewModel
        if (4 == variableId) {
            setPlan((Plan) variable);
        }
        else if (6 == variableId) {
            setViewModel((KeepSecretViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The Plan itself is not observed, so editing fields on the same Plan object changes nothing
     * on screen until setPlan or invalidateAll is called again. Bit 0x4 falls under mask 0xc, so
     * only the texts refresh.
     */
    public void setPlan(@Nullable Plan Plan) {
        this.mPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public Plan getPlan() {
        return mPlan;
    }
    /**
     * updateRegistration moves the slot-1 listener from the previous view model to this one, or
     * drops it when the argument is null. Bit 0x2 falls under mask 0xb, so only the colors
     * refresh.
     */
    public void setViewModel(@Nullable KeepSecretViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public KeepSecretViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot number given to updateRegistration. Returning true tells the base
     * class that the change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppTheme((android.databinding.ObservableField<AppTheme>) object, fieldId);
            case 1 :
                return onChangeViewModel((KeepSecretViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change id, marks bit 0x1. Any other id returns false and
     * leaves the flags unchanged.
     */
    private boolean onChangeViewModelAppTheme(android.databinding.ObservableField<AppTheme> ViewModelAppTheme, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x2. Changes reported with any other property id are ignored here.
     */
    private boolean onChangeViewModel(KeepSecretViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock means that changes arriving while views are
     * being set add new bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionTwo = null;
        java.lang.String descriptionTitle = null;
        java.lang.String answerTwo = null;
        java.lang.String questionOne = null;
        android.databinding.ObservableField<AppTheme> viewModelAppTheme = null;
        java.lang.String answerOne = null;
        com.example.tuattran.keepsecretandroid.model.entity.Plan plan = mPlan;
        java.lang.String descriptionDetail = null;
        com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel viewModel = mViewModel;
        com.example.tuattran.keepsecretandroid.view.theme.AppTheme viewModelAppThemeGet = null;

        // Mask 0xc is the plan bit 0x4 plus the full bit 0x8. When plan is null, all six strings
        // stay null, and the TextViews are then given null text.
        if ((dirtyFlags & 0xcL) != 0) {



                if (plan != null) {
                    // read plan.questionTwo
                    questionTwo = plan.getQuestionTwo();
                    // read plan.descriptionTitle
                    descriptionTitle = plan.getDescriptionTitle();
                    // read plan.answerTwo
                    answerTwo = plan.getAnswerTwo();
                    // read plan.questionOne
                    questionOne = plan.getQuestionOne();
                    // read plan.answerOne
                    answerOne = plan.getAnswerOne();
                    // read plan.descriptionDetail
                    descriptionDetail = plan.getDescriptionDetail();
                }
        }
        // Mask 0xb is 0x1 (appTheme), 0x2 (viewModel) and 0x8 (full). For example, setting the
        // appTheme field gives flags 0x1: 0x1 & 0xc is 0, so the texts are skipped, while 0x1 &
        // 0xb is nonzero, so the views are recolored.
        if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.appTheme
                    viewModelAppTheme = viewModel.getAppTheme();
                }
                // Re-points slot 0 at the current view model's appTheme field, or releases it when
                // that field is null. This keeps observation on the right object after the view
                // model is swapped.
                updateRegistration(0, viewModelAppTheme);


                // When either the view model or its field is null, the adapters below receive a
                // null AppTheme.
                if (viewModelAppTheme != null) {
                    // read viewModel.appTheme.get()
                    viewModelAppThemeGet = viewModelAppTheme.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.answerOneTextView, answerOne);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.answerTwoTextView, answerTwo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailTextView, descriptionDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.questionOneTextView, questionOne);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.questionTwoTextView, questionTwo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, descriptionTitle);
        }
        // Answers and detail get detailColor, questions and title get titleColor, and the root
        // gets backgroundColor, all from the same AppTheme value.
        if ((dirtyFlags & 0xbL) != 0) {

            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.detailColor(this.answerOneTextView, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.detailColor(this.answerTwoTextView, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.detailColor(this.detailTextView, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.backgroundColor(this.mboundView0, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.questionOneTextView, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.questionTwoTextView, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.titleTextView, viewModelAppThemeGet);
        }
    }

    @NonNull
    public static ItemPlanDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlanDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout, optionally attaches it to root,
        // and returns this binding type.
        return (ItemPlanDetailDialogBinding) DataBindingUtil.inflate(inflater, R.layout.item_plan_detail_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPlanDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlanDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root-tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.item_plan_detail_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPlanDetailDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag layout/item_plan_detail_dialog_0; any other tag, including null,
     * throws a RuntimeException before any view is cast.
     */
    @NonNull
    public static ItemPlanDetailDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_plan_detail_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPlanDetailDialogBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appTheme
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): plan
        flag 3 (0x8L): null
    flag mapping end*/
}

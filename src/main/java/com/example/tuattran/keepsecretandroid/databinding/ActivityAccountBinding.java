/*
 * Binds the activity_account layout to an AccountViewModel, including the nested toolbar binding.
 * It keeps typed references to the layout's views and observes the view model's appTheme, leftDate
 * and account fields. Each change sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes all the bits at once and refreshes only the groups of views that
 * depend on the changed sources: theme colours, the left-date text, or the plan text. It finishes
 * by binding the toolbar.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.AccountViewModel;

public class ActivityAccountBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots match the index range used by mapBindings below: the toolbar layout is
        // included under the root view at index 14.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {14},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView2 has no expression and is found by its id, at the last index, 15.
        sViewsWithIds.put(R.id.imageView2, 15);
    }
    @NonNull
    public final com.example.tuattran.keepsecretandroid.view.widget.ExpandHeaderView backgroundHeaderView;
    @NonNull
    public final android.widget.TextView emailTextView;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.TextView leftDateTextView;
    @NonNull
    public final android.view.View line1View;
    @NonNull
    public final android.view.View line2View;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    public final android.widget.TextView pinScreenTextView;
    @NonNull
    public final android.widget.TextView planTextView;
    @Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding privateToolbar;
    @NonNull
    public final com.example.tuattran.keepsecretandroid.view.widget.SettingArrowView settingView;
    @NonNull
    public final com.example.tuattran.keepsecretandroid.view.widget.ExpandHeaderView themeHeaderView;
    @NonNull
    public final com.example.tuattran.keepsecretandroid.view.widget.SettingArrowView upgradeView;
    @Nullable
    private AccountViewModel mViewModel;
    /**
     * All bits start set (-1), so anything that checks this value before the constructor's
     * invalidateAll sees pending work.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccountBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5);
        // Views found by a binding tag get setTag(null) below to clear the marker; imageView2 is
        // found by id and keeps its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.backgroundHeaderView = (com.example.tuattran.keepsecretandroid.view.widget.ExpandHeaderView) bindings[10];
        backgroundHeaderView.setTag(null);
        this.emailTextView = (android.widget.TextView) bindings[12];
        emailTextView.setTag(null);
        this.imageView2 = (android.widget.ImageView) bindings[15];
        this.leftDateTextView = (android.widget.TextView) bindings[6];
        leftDateTextView.setTag(null);
        this.line1View = (android.view.View) bindings[4];
        line1View.setTag(null);
        this.line2View = (android.view.View) bindings[11];
        line2View.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.mboundView1 = (android.support.v4.widget.NestedScrollView) bindings[1];
        mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        mboundView2.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        mboundView9.setTag(null);
        this.pinScreenTextView = (android.widget.TextView) bindings[7];
        pinScreenTextView.setTag(null);
        this.planTextView = (android.widget.TextView) bindings[5];
        planTextView.setTag(null);
        this.privateToolbar = (com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) bindings[14];
        // Registers the toolbar as a child binding, so its bindings run and report pending state
        // together with this one.
        setContainedBinding(this.privateToolbar);
        this.settingView = (com.example.tuattran.keepsecretandroid.view.widget.SettingArrowView) bindings[13];
        settingView.setTag(null);
        this.themeHeaderView = (com.example.tuattran.keepsecretandroid.view.widget.ExpandHeaderView) bindings[3];
        this.themeHeaderView.setTag(null);
        this.upgradeView = (com.example.tuattran.keepsecretandroid.view.widget.SettingArrowView) bindings[8];
        upgradeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, and every mask in executeBindings includes it (0x31, 0x34, 0x38),
                // so a full invalidate refreshes every group.
                mDirtyFlags = 0x20L;
        }
        // The nested toolbar is invalidated too; otherwise it would keep stale values after a full
        // refresh.
        privateToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any dirty bit here or pending work in the toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (privateToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id this class uses for viewModel; any other id changes nothing and
        // returns false.
        if (6 == variableId) {
            setViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        // Slot 4 watches the view model object itself, so a change it reports on all properties
        // sets bit 4 through onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is part of all three masks, so a new view model re-reads and re-binds the
            // theme, left date and account.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public AccountViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        privateToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot id maps to one handler and one dirty bit; an unknown slot returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppTheme((android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme>) object, fieldId);
            case 1 :
                return onChangePrivateToolbar((com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelLeftDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((AccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> ViewModelAppTheme, int fieldId) {
        // ObservableField.set reports its change with BR._all, so this branch marks bit 0; any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivateToolbar(com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding PrivateToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftDate(android.databinding.ObservableField<java.lang.String> ViewModelLeftDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(android.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AccountViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLeftDateGet = null;
        java.lang.String viewModelAccountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelLeftDate = null;
        android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> viewModelAppTheme = null;
        com.example.tuattran.keepsecretandroid.view.theme.AppTheme viewModelAppThemeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        // A local copy keeps the whole pass on one view model even if setViewModel runs meanwhile.
        AccountViewModel viewModel = mViewModel;

        // 0x3d covers bits 0, 2, 3, 4 and 5; a change to the toolbar alone (bit 1, 0x2) skips all
        // reads and goes straight to the toolbar.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 is bits 0, 4 and 5: the theme field itself changed, the view model changed, or
            // everything was invalidated.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.appTheme
                        viewModelAppTheme = viewModel.getAppTheme();
                    }
                    // The listener is moved to whatever field the current view model returns, so
                    // the binding keeps observing the right object after a swap; with no view
                    // model, a null is registered and the views get a null theme.
                    updateRegistration(0, viewModelAppTheme);


                    if (viewModelAppTheme != null) {
                        // read viewModel.appTheme.get()
                        viewModelAppThemeGet = viewModelAppTheme.get();
                    }
            }
            // Example: a set on leftDate gives bit 0x4; 0x4 & 0x31 is 0 and 0x4 & 0x38 is 0, so
            // only this block and the matching text update run.
            if (((dirtyFlags & 0x34L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.leftDate
                        viewModelLeftDate = viewModel.getLeftDate();
                    }
                    updateRegistration(2, viewModelLeftDate);


                    if (viewModelLeftDate != null) {
                        // read viewModel.leftDate.get()
                        viewModelLeftDateGet = viewModelLeftDate.get();
                    }
            }
            // 0x38 is bits 3, 4 and 5, which cover the account field, the view model and a full
            // invalidate.
            if (((dirtyFlags & 0x38L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.getAccount();
                    }
                    updateRegistration(3, viewModelAccount);


                    if (viewModelAccount != null) {
                        // read viewModel.account.get()
                        viewModelAccountGet = viewModelAccount.get();
                    }
            }
        }
        // The same theme value goes to every coloured view, so these thirteen calls always refresh
        // together.
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingAdapter.backgroundColor(this.backgroundHeaderView, viewModelAppThemeGet);
            ViewBindingAdapter.titleColor(this.emailTextView, viewModelAppThemeGet);
            ViewBindingAdapter.titleColor(this.leftDateTextView, viewModelAppThemeGet);
            ViewBindingAdapter.lineColor(this.line1View, viewModelAppThemeGet);
            ViewBindingAdapter.lineColor(this.line2View, viewModelAppThemeGet);
            ViewBindingAdapter.backgroundColor(this.mboundView1, viewModelAppThemeGet);
            ViewBindingAdapter.secondaryBackgroundColor(this.mboundView2, viewModelAppThemeGet);
            ViewBindingAdapter.secondaryBackgroundColor(this.mboundView9, viewModelAppThemeGet);
            ViewBindingAdapter.detailColor(this.pinScreenTextView, viewModelAppThemeGet);
            ViewBindingAdapter.titleColor(this.planTextView, viewModelAppThemeGet);
            ViewBindingAdapter.settingBackgroundColor(this.settingView, viewModelAppThemeGet);
            ViewBindingAdapter.backgroundColor(this.themeHeaderView, viewModelAppThemeGet);
            ViewBindingAdapter.settingBackgroundColor(this.upgradeView, viewModelAppThemeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftDateTextView, viewModelLeftDateGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The account string is shown in planTextView; emailTextView only gets its colour from
            // this method.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.planTextView, viewModelAccountGet);
        }
        // The toolbar is bound on every pass, even when no bit here was set.
        executeBindingsOn(privateToolbar);
    }
    /* flag mapping
        bit 0 = viewModel.appTheme
        bit 1 = privateToolbar
        bit 2 = viewModel.leftDate
        bit 3 = viewModel.account
        bit 4 = viewModel
        bit 5 = invalidate all
    */

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, DataBindingUtil's default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the given parent and build the binding.
        return DataBindingUtil.<ActivityAccountBinding>inflate(inflater, R.layout.activity_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks and binds the root through bind.
        return bind(inflater.inflate(R.layout.activity_account, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout must carry the tag "layout/activity_account_0"; any other view,
        // or one with no tag, gets a RuntimeException instead of a binding.
        if (!"layout/activity_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountBinding(bindingComponent, view);
    }
}

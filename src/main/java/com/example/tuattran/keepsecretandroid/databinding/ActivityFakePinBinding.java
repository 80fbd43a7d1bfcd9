/*
 * Binds the fake-PIN screen's views to a FakePinViewModel: the constructor maps the 17 inflated
 * views, setViewModel stores the model and requests a rebind, and executeBindings reads the
 * model's observables into the views. Each observable is registered under a local field id from 0
 * to 7, and its change notification sets the matching bit in mDirtyFlags. executeBindings takes
 * and clears those bits under the object lock and updates only the views whose inputs changed. The
 * included toolbar is a nested binding, and invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to it. Static inflate and bind factories build instances, and bind
 * checks the root view's layout tag first.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;
import com.example.tuattran.keepsecretandroid.view.widget.ExpandHeaderView;
import com.example.tuattran.keepsecretandroid.view.widget.PremiumView;
import com.example.tuattran.keepsecretandroid.view.widget.SettingArrowView;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.FakePinViewModel;

public class ActivityFakePinBinding extends ViewDataBinding {
    /**
     * Describes the toolbar layout included in the root at binding index 15; it is filled in by
     * the static block and passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their binding index; here that is
     * only fakePinMessageTextView, at index 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView accountTitleTextView;
    @NonNull
    public final Button changeFakePinButton;
    @NonNull
    public final TextView fakePinMessageTextView;
    @NonNull
    public final ExpandHeaderView headerView;
    @NonNull
    public final View line1View;
    @NonNull
    public final PremiumView premiumView;
    /**
     * Nested binding for the included toolbar; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all call into it.
     */
    @Nullable
    public final ToolbarBinding privateToolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SettingArrowView showContentView;
    @NonNull
    public final TextView spaceUseTitleTextView;
    @NonNull
    public final TextView spaceUserTextView;
    @NonNull
    public final TextView spaceUserTitleTextView;
    @NonNull
    public final TextView storageTextView;
    @NonNull
    public final TextView storageTitleTextView;
    /**
     * Read by executeBindings; while it is null every bound value stays at its default: null text,
     * zero progress and false visibility.
     */
    @Nullable
    private FakePinViewModel mViewModel;
    /**
     * The root at index 0 and the containers at 1 and 2 have no ids in the layout, so they are
     * reached only through these private fields; indexes 1 and 2 take theme colours.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final NestedScrollView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Pending updates: bits 0-7 match the local field ids in onFieldChange, and bit 8 (256) means
     * rebind everything. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags;

    public ActivityFakePinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of local field ids that can hold observable registrations (0-7, as
        // dispatched in onFieldChange).
        super(bindingComponent, root, 8);
        // All bits stay set only until invalidateAll at the end of the constructor replaces them
        // with 256.
        this.mDirtyFlags = -1L;
        // Walks the root view tree and returns the 17 bound views by index; an included layout
        // comes back as its binding object, so index 15 is a ToolbarBinding.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.accountTitleTextView = (TextView) bindings[5];
        // The binding tag is cleared once mapBindings has used it to find the view; the same is
        // done for every expression-bound view below.
        this.accountTitleTextView.setTag(null);
        this.changeFakePinButton = (Button) bindings[12];
        this.changeFakePinButton.setTag(null);
        // Found by id through sViewsWithIds and bound to no expression, so its tag is left in
        // place.
        this.fakePinMessageTextView = (TextView) bindings[16];
        this.headerView = (ExpandHeaderView) bindings[3];
        this.headerView.setTag(null);
        this.line1View = (View) bindings[4];
        this.line1View.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.premiumView = (PremiumView) bindings[14];
        this.premiumView.setTag(null);
        this.privateToolbar = (ToolbarBinding) bindings[15];
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.privateToolbar);
        this.progressBar = (ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        this.showContentView = (SettingArrowView) bindings[13];
        this.showContentView.setTag(null);
        this.spaceUseTitleTextView = (TextView) bindings[7];
        this.spaceUseTitleTextView.setTag(null);
        this.spaceUserTextView = (TextView) bindings[8];
        this.spaceUserTextView.setTag(null);
        this.spaceUserTitleTextView = (TextView) bindings[6];
        this.spaceUserTitleTextView.setTag(null);
        this.storageTextView = (TextView) bindings[11];
        this.storageTextView.setTag(null);
        this.storageTitleTextView = (TextView) bindings[10];
        this.storageTitleTextView.setTag(null);
        // Marks the root as belonging to this binding, and invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not ORed: 256 on its own matches every mask in
            // executeBindings, since each mask includes 256.
            this.mDirtyFlags = 256;
        }
        this.privateToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar counts as pending here too, because executeBindings runs it
        // through executeBindingsOn.
        if (this.privateToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 6 exists in this layout, and it is routed to setViewModel; any other id
        // returns false so the caller can tell it was not accepted.
        if (6 != variableId) {
            return false;
        }
        setViewModel((FakePinViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable FakePinViewModel ViewModel) {
        // Moves the listener for local field 7 to the new model, so the old model's notifications
        // no longer reach this binding; with null the listener is just dropped.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 128 is in every mask in executeBindings, so a new model re-reads all six of its
            // observables and re-registers their listeners.
            this.mDirtyFlags |= 128;
        }
        // Tells observers of this binding that property 6 has changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public FakePinViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's bindings observe the same lifecycle.
        this.privateToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable notifies; the local id picks the handler, and a true
        // result makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDeviceStorage((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelAppTheme((ObservableField) object, fieldId);
            case 2:
                return onChangePrivateToolbar((ToolbarBinding) object, fieldId);
            case 3:
                return onChangeViewModelNumberAttachment((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelIsShowPremiumView((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelSpaceUse((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelAccount((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModel((FakePinViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelDeviceStorage(ObservableField<String> ViewModelDeviceStorage, int fieldId) {
        // Only field id 0, a change to the whole object, sets bit 1; any other id returns false
        // and causes no rebind. The handlers below follow the same pattern, each with its own bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelAppTheme(ObservableField<AppTheme> ViewModelAppTheme, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 is in no mask in executeBindings, because the toolbar rebinds itself through
     * executeBindingsOn at the end.
     */
    private boolean onChangePrivateToolbar(ToolbarBinding PrivateToolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelNumberAttachment(ObservableInt ViewModelNumberAttachment, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelIsShowPremiumView(ObservableBoolean ViewModelIsShowPremiumView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelSpaceUse(ObservableField<String> ViewModelSpaceUse, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelAccount(ObservableField<String> ViewModelAccount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Sets the same bit 128 as setViewModel, so a change notified on the model object itself
     * re-reads all of its observables.
     */
    private boolean onChangeViewModel(FakePinViewModel ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean premiumViewIsShow = false;
        int attachmentNumberInViewModelGetNumberAttachmen = 0;
        AppTheme viewModelDspAppTheme = null;
        String viewModelDspSpaceInUse = null;
        String viewModelDspAccount = null;
        synchronized (this) {
            // The flags are copied and cleared under the lock: a notification that arrives while
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FakePinViewModel viewModel = this.mViewModel;
        String viewModelDspStorage = null;
        // Dirty bits 0-7 follow the local field ids; bit 8 is set by invalidateAll()
        if ((507 & dirtyFlags) != 0) {
            if ((385 & dirtyFlags) != 0) {
                ObservableField<String> ViewModelDeviceStorage;
                if (viewModel != null) {
                    ViewModelDeviceStorage = viewModel.getDeviceStorage();
                } else {
                    ViewModelDeviceStorage = null;
                }
                // Re-registers local field 0 on whatever observable the model returns now, or
                // unregisters it when that is null, so later changes to it set bit 1 again.
                updateRegistration(0, ViewModelDeviceStorage);
                if (ViewModelDeviceStorage != null) {
                    viewModelDspStorage = ViewModelDeviceStorage.get();
                }
            }
            if ((386 & dirtyFlags) != 0) {
                ObservableField<AppTheme> ViewModelAppTheme;
                if (viewModel != null) {
                    ViewModelAppTheme = viewModel.getAppTheme();
                } else {
                    ViewModelAppTheme = null;
                }
                updateRegistration(1, ViewModelAppTheme);
                if (ViewModelAppTheme != null) {
                    viewModelDspAppTheme = ViewModelAppTheme.get();
                }
            }
            if ((392 & dirtyFlags) != 0) {
                ObservableInt ViewModelNumberAttachment;
                if (viewModel != null) {
                    ViewModelNumberAttachment = viewModel.getNumberAttachment();
                } else {
                    ViewModelNumberAttachment = null;
                }
                updateRegistration(3, ViewModelNumberAttachment);
                if (ViewModelNumberAttachment != null) {
                    attachmentNumberInViewModelGetNumberAttachmen = ViewModelNumberAttachment.get();
                }
            }
            if ((400 & dirtyFlags) != 0) {
                ObservableBoolean ViewModelIsShowPremiumView;
                if (viewModel != null) {
                    ViewModelIsShowPremiumView = viewModel.isShowPremiumView();
                } else {
                    ViewModelIsShowPremiumView = null;
                }
                updateRegistration(4, ViewModelIsShowPremiumView);
                if (ViewModelIsShowPremiumView != null) {
                    premiumViewIsShow = ViewModelIsShowPremiumView.get();
                }
            }
            if ((416 & dirtyFlags) != 0) {
                ObservableField<String> ViewModelSpaceUse;
                if (viewModel != null) {
                    ViewModelSpaceUse = viewModel.getSpaceUse();
                } else {
                    ViewModelSpaceUse = null;
                }
                updateRegistration(5, ViewModelSpaceUse);
                if (ViewModelSpaceUse != null) {
                    viewModelDspSpaceInUse = ViewModelSpaceUse.get();
                }
            }
            if ((448 & dirtyFlags) != 0) {
                ObservableField<String> ViewModelAccount;
                if (viewModel != null) {
                    ViewModelAccount = viewModel.getAccount();
                } else {
                    ViewModelAccount = null;
                }
                updateRegistration(6, ViewModelAccount);
                if (ViewModelAccount != null) {
                    viewModelDspAccount = ViewModelAccount.get();
                }
            }
        }
        // A theme change (bit 2), a new model or a full invalidate recolours all twelve themed
        // views; a null theme is passed to the adapters unchanged.
        if ((386 & dirtyFlags) != 0) {
            ViewBindingAdapter.titleColor(this.accountTitleTextView, viewModelDspAppTheme);
            ViewBindingAdapter.buttonBackgroundDrawable(this.changeFakePinButton, viewModelDspAppTheme);
            ViewBindingAdapter.backgroundColor(this.headerView, viewModelDspAppTheme);
            ViewBindingAdapter.lineColor(this.line1View, viewModelDspAppTheme);
            ViewBindingAdapter.backgroundColor(this.mboundView1, viewModelDspAppTheme);
            ViewBindingAdapter.secondaryBackgroundColor(this.mboundView2, viewModelDspAppTheme);
            ViewBindingAdapter.premiumBackgroundColor(this.premiumView, viewModelDspAppTheme);
            ViewBindingAdapter.settingBackgroundColor(this.showContentView, viewModelDspAppTheme);
            ViewBindingAdapter.titleColor(this.spaceUseTitleTextView, viewModelDspAppTheme);
            ViewBindingAdapter.detailColor(this.spaceUserTextView, viewModelDspAppTheme);
            ViewBindingAdapter.detailColor(this.storageTextView, viewModelDspAppTheme);
            ViewBindingAdapter.titleColor(this.storageTitleTextView, viewModelDspAppTheme);
        }
        if ((dirtyFlags & 400) != 0) {
            // Visibility follows the boolean, which stays false when the model or its observable
            // is null.
            ViewBindingAdapter.setVisible(this.premiumView, premiumViewIsShow);
        }
        if ((dirtyFlags & 392) != 0) {
            // Progress is set to the raw attachment count, which is 0 when the model or its
            // observable is null.
            this.progressBar.setProgress(attachmentNumberInViewModelGetNumberAttachmen);
        }
        if ((416 & dirtyFlags) != 0) {
            // The space-in-use string goes to spaceUserTextView, while the account string goes to
            // spaceUserTitleTextView.
            TextViewBindingAdapter.setText(this.spaceUserTextView, viewModelDspSpaceInUse);
        }
        if ((dirtyFlags & 448) != 0) {
            TextViewBindingAdapter.setText(this.spaceUserTitleTextView, viewModelDspAccount);
        }
        if ((dirtyFlags & 385) != 0) {
            TextViewBindingAdapter.setText(this.storageTextView, viewModelDspStorage);
        }
        // Runs the toolbar's pending bindings on every pass, whether or not any bit here was set.
        executeBindingsOn(this.privateToolbar);
    }

    @NonNull
    public static ActivityFakePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFakePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates the layout and builds the binding, attaching the view to root
        // only when attachToRoot is true.
        return (ActivityFakePinBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fake_pin, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFakePinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFakePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the view is not attached anywhere, and then binds it.
        return bind(inflater.inflate(R.layout.activity_fake_pin, null, false), component);
    }

    @NonNull
    public static ActivityFakePinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFakePinBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root tag written at inflation identifies the layout; a view from any other layout,
        // or one with no such tag, fails with a RuntimeException.
        if ("layout/activity_fake_pin_0".equals(view.getTag())) {
            return new ActivityFakePinBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        @Nullable
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        sIncludes = includedLayouts;
        // The toolbar layout is included directly under the root (index 0) and gets binding index
        // 15.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{15}, new int[]{R.layout.toolbar});
        @Nullable
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fakePinMessageTextView, 16);
    }
}

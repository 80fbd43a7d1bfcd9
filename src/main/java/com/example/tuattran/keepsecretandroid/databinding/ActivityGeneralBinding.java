/*
 * Applies the current AppTheme colors to the general settings screen through data binding.
 * setViewModel observes a GeneralViewModel, and a change of the model or of its theme field sets
 * bits in mDirtyFlags. executeBindings then reads the theme and passes it to ViewBindingAdapter
 * color helpers for thirteen views. The theme is the only value this binding reads from the model.
 * The included toolbar binding receives this binding's invalidation, lifecycle owner and
 * execution, and instances come from the static inflate and bind methods, which check the root's
 * layout tag.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;
import com.example.tuattran.keepsecretandroid.view.widget.ExpandHeaderView;
import com.example.tuattran.keepsecretandroid.view.widget.SettingArrowView;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.GeneralViewModel;

public class ActivityGeneralBinding extends ViewDataBinding {
    @NonNull
    public final ExpandHeaderView headerView;
    @NonNull
    public final View line1View;
    @NonNull
    public final View line2View;
    @NonNull
    public final View line3View;
    @NonNull
    public final SettingArrowView manageView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final NestedScrollView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    public final TextView nameDescriptionTextView;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final SettingArrowView nameView;
    @Nullable
    public final ToolbarBinding privateToolbar;
    @NonNull
    public final TextView recoverMessageTextView;
    @NonNull
    public final TextView recoveryEmailTextView;
    @NonNull
    public final SettingArrowView unlockAllAlbumView;
    /**
     * Bits: 1 theme field, 2 included toolbar, 4 view model, 8 full refresh. Every access holds
     * the lock on this.
     */
    private long mDirtyFlags;
    @Nullable
    private GeneralViewModel mViewModel;
    /**
     * Null because this layout adds no views found by id alone; every mapped non-root view here
     * has a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Fifteen slots: 0 to 13 are the root and its views, and 14 is the included toolbar.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{14}, new int[]{R.layout.toolbar});
    }

    public ActivityGeneralBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 the theme field, 1 the toolbar, 2 the view model.
        super(bindingComponent, root, 3);
        // -1 marks everything dirty during construction, and invalidateAll at the end replaces it
        // with bit 8.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.headerView = (ExpandHeaderView) bindings[3];
        this.headerView.setTag(null);
        this.line1View = (View) bindings[4];
        this.line1View.setTag(null);
        this.line2View = (View) bindings[8];
        this.line2View.setTag(null);
        this.line3View = (View) bindings[10];
        this.line3View.setTag(null);
        this.manageView = (SettingArrowView) bindings[7];
        this.manageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nameDescriptionTextView = (TextView) bindings[12];
        this.nameDescriptionTextView.setTag(null);
        this.nameTextView = (TextView) bindings[11];
        this.nameTextView.setTag(null);
        this.nameView = (SettingArrowView) bindings[13];
        this.nameView.setTag(null);
        // The included toolbar has no tag to clear; it is linked as a contained binding instead.
        this.privateToolbar = (ToolbarBinding) bindings[14];
        setContainedBinding(this.privateToolbar);
        this.recoverMessageTextView = (TextView) bindings[6];
        this.recoverMessageTextView.setTag(null);
        this.recoveryEmailTextView = (TextView) bindings[5];
        this.recoveryEmailTextView.setTag(null);
        this.unlockAllAlbumView = (SettingArrowView) bindings[9];
        this.unlockAllAlbumView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone gives a full refresh because the only mask tested in executeBindings,
            // 13, contains it.
            this.mDirtyFlags = 8L;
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
        if (this.privateToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // 6 is the viewModel variable id, and any other id returns false.
        if (6 == variableId) {
            setViewModel((GeneralViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GeneralViewModel viewModel) {
        // Slot 2 observes the model itself, so its notifications set bit 4 through
        // onChangeViewModel.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public GeneralViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.privateToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, and each case casts the object to the type
        // registered there.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAppTheme((ObservableField<AppTheme>) object, fieldId);
            case 1:
                return onChangePrivateToolbar((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModel((GeneralViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAppTheme(ObservableField<AppTheme> observableField, int localFieldId) {
        // Only field id 0 marks the slot dirty; any other id returns false and causes no rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 is outside mask 13, so a toolbar change recolors nothing here and only reaches
     * executeBindingsOn.
     */
    private boolean onChangePrivateToolbar(ToolbarBinding toolbarBinding, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(GeneralViewModel viewModel, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        AppTheme appThemeGet = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GeneralViewModel viewModel = this.mViewModel;
        // Mask 13 is 8, 4 and 1. Example: a new theme value gives dirtyFlags 1, and 1 & 13 = 1, so
        // the theme is re-read and every view is recolored. A toolbar change alone gives 2, and 2
        // & 13 = 0, so no color helper runs.
        if ((dirtyFlags & 13) != 0) {
            ObservableField<AppTheme> appTheme = viewModel != null ? viewModel.getAppTheme() : null;
            // Re-registering slot 0 moves observation to the current model's theme field, or drops
            // it when the model is null.
            updateRegistration(0, appTheme);
            if (appTheme != null) {
                appThemeGet = appTheme.get();
            }
        }
        // With no model or an empty theme field, appThemeGet stays null and null is passed to
        // every helper.
        if ((dirtyFlags & 13) != 0) {
            ViewBindingAdapter.expandHeaderBackgroundColor(this.headerView, appThemeGet);
            ViewBindingAdapter.lineColor(this.line1View, appThemeGet);
            ViewBindingAdapter.lineColor(this.line2View, appThemeGet);
            ViewBindingAdapter.lineColor(this.line3View, appThemeGet);
            ViewBindingAdapter.settingBackgroundColor(this.manageView, appThemeGet);
            ViewBindingAdapter.backgroundColor(this.mboundView1, appThemeGet);
            ViewBindingAdapter.secondaryBackgroundColor(this.mboundView2, appThemeGet);
            ViewBindingAdapter.detailColor(this.nameDescriptionTextView, appThemeGet);
            ViewBindingAdapter.titleColor(this.nameTextView, appThemeGet);
            ViewBindingAdapter.settingBackgroundColor(this.nameView, appThemeGet);
            ViewBindingAdapter.detailColor(this.recoverMessageTextView, appThemeGet);
            ViewBindingAdapter.titleColor(this.recoveryEmailTextView, appThemeGet);
            ViewBindingAdapter.settingBackgroundColor(this.unlockAllAlbumView, appThemeGet);
        }
        // The included toolbar is executed on every pass, whatever bits were set.
        executeBindingsOn(this.privateToolbar);
    }

    @NonNull
    public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGeneralBinding) DataBindingUtil.inflate(inflater, R.layout.activity_general, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then relies on bind to check the root's
        // tag.
        return bind(inflater.inflate(R.layout.activity_general, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGeneralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGeneralBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws RuntimeException instead of being bound to the
        // wrong views.
        if ("layout/activity_general_0".equals(view.getTag())) {
            return new ActivityGeneralBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Binds the PIN settings screen layout: a LinearLayout root with an included toolbar, a scroll
 * view, an expandable header, text rows, divider lines, a switch, image views and a change button.
 * The constructor maps the layout's views into fields, and setViewModel registers the
 * MenuViewModel for change callbacks. Each executeBindings pass reads the view model's appTheme
 * observable and re-registers it, so that later theme changes mark this binding dirty. It then
 * hands the current AppTheme to ViewBindingAdapter color and background helpers on twelve views
 * and finally runs the toolbar binding.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.view.View;

import com.example.tuattran.keepsecretandroid.R;

public class ActivityPinScreenBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, holds the single include: the toolbar layout, whose
        // binding is placed at slot 13 of the 18-slot array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{13}, new int[]{R.layout.toolbar});
        // Views listed by id fill slots 14 to 17. They carry no binding tag, so the constructor
        // assigns them without clearing a tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pinTimeoutSwitch, 14);
        sViewsWithIds.put(R.id.numericPinImageView, 15);
        sViewsWithIds.put(R.id.patternPinImageView, 16);
        sViewsWithIds.put(R.id.touchIdImageView, 17);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.Button changePinButton;
    @android.support.annotation.NonNull
    public final android.widget.TextView changePinTimoutTextView;
    @android.support.annotation.NonNull
    public final com.example.tuattran.keepsecretandroid.view.widget.ExpandHeaderView headerView;
    @android.support.annotation.NonNull
    public final android.view.View line1View;
    @android.support.annotation.NonNull
    public final android.view.View line2View;
    @android.support.annotation.NonNull
    public final android.widget.ImageView numericPinImageView;
    @android.support.annotation.NonNull
    public final android.widget.TextView numericPinTextView;
    @android.support.annotation.NonNull
    public final android.widget.ImageView patternPinImageView;
    @android.support.annotation.NonNull
    public final android.widget.TextView patternPinTextView;
    @android.support.annotation.NonNull
    public final android.widget.TextView pinScreenTextView;
    @android.support.annotation.NonNull
    public final android.widget.Switch pinTimeoutSwitch;
    @android.support.annotation.NonNull
    public final android.widget.TextView pinTimeoutTextView;
    @android.support.annotation.Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding privateToolbar;
    @android.support.annotation.NonNull
    public final android.widget.ImageView touchIdImageView;
    @android.support.annotation.NonNull
    public final android.widget.TextView touchIdTextView;
    // variables
    @android.support.annotation.Nullable
    private com.example.tuattran.keepsecretandroid.viewmodel.menu.MenuViewModel mViewModel;

    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.support.v4.widget.NestedScrollView mboundView1;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * All bits are set at first. Bit 0x1 follows the appTheme field, 0x2 the toolbar and 0x4 the
     * view model, while 0x8 is written by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityPinScreenBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Three listener slots, for the local field ids 0 to 2 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Every index cast below must match the slot that mapBindings assigns from the layout tags
        // and the two tables.
        final java.lang.Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.changePinButton = (android.widget.Button) bindings[12];
        this.changePinButton.setTag(null);
        this.changePinTimoutTextView = (android.widget.TextView) bindings[8];
        this.changePinTimoutTextView.setTag(null);
        this.headerView = (com.example.tuattran.keepsecretandroid.view.widget.ExpandHeaderView) bindings[3];
        this.headerView.setTag(null);
        this.line1View = (android.view.View) bindings[4];
        this.line1View.setTag(null);
        this.line2View = (android.view.View) bindings[7];
        this.line2View.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 and mboundView2 have no public field, but executeBindings themes them
        // through these references.
        this.mboundView1 = (android.support.v4.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.numericPinImageView = (android.widget.ImageView) bindings[15];
        this.numericPinTextView = (android.widget.TextView) bindings[9];
        this.numericPinTextView.setTag(null);
        this.patternPinImageView = (android.widget.ImageView) bindings[16];
        this.patternPinTextView = (android.widget.TextView) bindings[10];
        this.patternPinTextView.setTag(null);
        this.pinScreenTextView = (android.widget.TextView) bindings[5];
        this.pinScreenTextView.setTag(null);
        this.pinTimeoutSwitch = (android.widget.Switch) bindings[14];
        this.pinTimeoutTextView = (android.widget.TextView) bindings[6];
        this.pinTimeoutTextView.setTag(null);
        this.privateToolbar = (com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) bindings[13];
        setContainedBinding(this.privateToolbar);
        this.touchIdImageView = (android.widget.ImageView) bindings[17];
        this.touchIdTextView = (android.widget.TextView) bindings[11];
        this.touchIdTextView.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind sees every field assigned. It sets bit 0x8, which makes
        // the first pass apply the theme.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces any per-field bits with 0x8, which lies inside the 0xd mask, so the
                // next pass reapplies the theme. The toolbar is invalidated separately.
                mDirtyFlags = 0x8L;
        }
        privateToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding has any dirty bit or if the toolbar binding reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (privateToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 sets the view model; other ids return false and change nothing.
        if (6 == variableId) {
            setViewModel((com.example.tuattran.keepsecretandroid.viewmodel.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.example.tuattran.keepsecretandroid.viewmodel.menu.MenuViewModel viewModel) {
        // Registering in slot 2 swaps the observed view model. The previous one is no longer
        // observed here, and the new one routes its changes to onChangeViewModel.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xd mask, so the next pass rereads appTheme from the new
            // view model.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that the property with id 6 changed, then asks for a
        // rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.example.tuattran.keepsecretandroid.viewmodel.menu.MenuViewModel getViewModel() {
        return mViewModel;
    }

    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to the toolbar binding as well.
        privateToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the appTheme field registered in executeBindings, slot 1 the toolbar and slot
        // 2 the view model. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppTheme((android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme>) object, fieldId);
            case 1 :
                return onChangePrivateToolbar((com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.menu.MenuViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> ViewModelAppTheme, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids return false and request nothing. The two
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivateToolbar(com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding PrivateToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies outside the 0xd mask, so a toolbar change alone reruns only the
                    // toolbar's bindings, not the theme calls.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.example.tuattran.keepsecretandroid.viewmodel.menu.MenuViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes raised during this pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.tuattran.keepsecretandroid.view.theme.AppTheme appThemeGet = null;
        // The view model is read once into a local, so the whole pass works on one instance.
        com.example.tuattran.keepsecretandroid.viewmodel.menu.MenuViewModel viewModel = mViewModel;
        android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> viewModelAppTheme = null;

        // 0xd combines 0x1, 0x4 and 0x8. After invalidateAll the flags are 0x8, and 0x8 & 0xd =
        // 0x8, so the theme is read. If only the toolbar changed, 0x2 & 0xd = 0, and this block
        // and the adapter calls are skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.appTheme
                    viewModelAppTheme = viewModel.getAppTheme();
                }
                // Runs even when the field is null, so slot 0 always follows the field read in
                // this pass. A later set on that field arrives at onChangeViewModelAppTheme.
                updateRegistration(0, viewModelAppTheme);


                // appThemeGet stays null when the view model or its field is null, and that null
                // is what the adapters below receive.
                if (viewModelAppTheme != null) {
                    // read viewModel.appTheme.get()
                    appThemeGet = viewModelAppTheme.get();
                }
        }
        // Uses the same mask as the block above, so the adapters run exactly when the theme was
        // reread.
        if ((dirtyFlags & 0xdL) != 0) {

            // Each helper takes a view and the current AppTheme. The root LinearLayout, the switch
            // and the image views found by id are not passed to any of them.
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.buttonBackgroundDrawable(this.changePinButton, appThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.detailColor(this.changePinTimoutTextView, appThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.backgroundColor(this.headerView, appThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.lineColor(this.line1View, appThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.lineColor(this.line2View, appThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.backgroundColor(this.mboundView1, appThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.secondaryBackgroundColor(this.mboundView2, appThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.numericPinTextView, appThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.patternPinTextView, appThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.detailColor(this.pinScreenTextView, appThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.pinTimeoutTextView, appThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.touchIdTextView, appThemeGet);
        }
        // The toolbar is bound on every pass, after the themed views, whichever bits were set.
        executeBindingsOn(privateToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.appTheme
        flag 1 (0x2L): privateToolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    @android.support.annotation.NonNull
    public static ActivityPinScreenBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPinScreenBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_pin_screen under root, attaching it only when
        // attachToRoot is true, and returns its binding.
        return (ActivityPinScreenBinding)android.databinding.DataBindingUtil.<ActivityPinScreenBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.activity_pin_screen, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityPinScreenBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPinScreenBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment and hands the new view to bind.
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.activity_pin_screen, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityPinScreenBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPinScreenBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag string, including an untagged view,
        // with a RuntimeException that reports the tag found.
        if (!"layout/activity_pin_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPinScreenBinding(bindingComponent, view);
    }
}

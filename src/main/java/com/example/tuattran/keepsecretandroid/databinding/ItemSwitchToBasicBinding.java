/*
 * Binds the switch-to-basic layout to a KeepSecretViewModel, colouring its scroll background, two
 * divider lines and five text views from the view model's current AppTheme. Two things are
 * observed: the view model itself in observer slot 1, registered by setViewModel, and the view
 * model's appTheme ObservableField in slot 0, re-registered on every binding pass. A change
 * reported by either observer sets its dirty bit. executeBindings then reads the theme and applies
 * it to all eight views. Instances come from the static inflate and bind factories, which check
 * the root's layout tag.
 */
package com.example.tuattran.keepsecretandroid.databinding;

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
import android.widget.Button;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;
import com.example.tuattran.keepsecretandroid.view.widget.ExpandHeaderView;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

public class ItemSwitchToBasicBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header and the two buttons are found by id into slots 8 to 10; slots 0 to 7 are the
        // bound views.
        sViewsWithIds.put(R.id.headerLayout, 8);
        sViewsWithIds.put(R.id.cancelButton, 9);
        sViewsWithIds.put(R.id.switchBasicButton, 10);
    }
    // views
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ExpandHeaderView headerLayout;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final Button switchBasicButton;
    // variables
    @Nullable
    private KeepSecretViewModel mViewModel;


    /**
     * Has all bits set until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1;
    public ItemSwitchToBasicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots: 0 for the appTheme field and 1 for the view model.
        super(bindingComponent, root, 2);
        // Eleven slots; the private mboundView fields hold slots 0 to 7, the views this class
        // recolours.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cancelButton = (Button) bindings[9];
        this.headerLayout = (ExpandHeaderView) bindings[8];
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.switchBasicButton = (Button) bindings[10];

        setRootTag(root);
        // The first pass applies theme colours even when there is no view model, in which case the
        // adapters receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidate bit; it covers all bindings, so it replaces any pending
            // bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6 is recognised, and other ids return false. A value of another type throws
        // ClassCastException.
        if (6 == variableId) {
            setViewModel((KeepSecretViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable KeepSecretViewModel ViewModel) {
        // Moves slot 1's listener to the new view model (none when it is null), so a later change
        // reported by that view model sets bit 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed; together with the re-registration in
            // executeBindings, this makes the binding follow the new view model's appTheme.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public KeepSecretViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a callback by observer slot; returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppTheme((ObservableField<AppTheme>) object, fieldId);
            case 1 :
                return onChangeViewModel((KeepSecretViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(ObservableField<AppTheme> ViewModelAppTheme, int fieldId) {
        // fieldId 0 is what an ObservableField reports on set, so a new theme value sets bit 0x1;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(KeepSecretViewModel ViewModel, int fieldId) {
        // Only a change reported with fieldId 0, meaning all properties, marks the view model; a
        // notification for a single property returns false and causes no pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so a callback arriving during this pass sets a new
            // bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.appTheme
        ObservableField<AppTheme> viewModelAppTheme = null;
        // viewModel.appTheme.get()
        AppTheme viewModelAppThemeGet = null;
        // viewModel
        KeepSecretViewModel viewModel = mViewModel;



        // 0x7 covers all three bits, so every trigger re-reads the theme.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.appTheme
                        viewModelAppTheme = viewModel.getAppTheme();
                    }
                    // Points slot 0 at the current view model's appTheme field, or clears it when
                    // there is none, so a replaced view model's field no longer reports theme
                    // changes.
                    updateRegistration(0, viewModelAppTheme);


                    // A null view model or a null field leaves the theme null.
                    if (viewModelAppTheme != null) {
                        // read viewModel.appTheme.get()
                        viewModelAppThemeGet = viewModelAppTheme.get();
                    }
        }
        // Example: viewModel.getAppTheme().set(theme) fires slot 0, which sets bit 0x1; 0x1 & 0x7
        // = 1, so all eight views below get the new colours in one pass.
        if ((dirtyFlags & 0x7L) != 0) {

                ViewBindingAdapter.backgroundColor(this.mboundView0, viewModelAppThemeGet);
                ViewBindingAdapter.lineColor(this.mboundView1, viewModelAppThemeGet);
                ViewBindingAdapter.titleColor(this.mboundView2, viewModelAppThemeGet);
                ViewBindingAdapter.lineColor(this.mboundView3, viewModelAppThemeGet);
                ViewBindingAdapter.titleColor(this.mboundView4, viewModelAppThemeGet);
                ViewBindingAdapter.detailColor(this.mboundView5, viewModelAppThemeGet);
                ViewBindingAdapter.titleColor(this.mboundView6, viewModelAppThemeGet);
                ViewBindingAdapter.detailColor(this.mboundView7, viewModelAppThemeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.appTheme
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static ItemSwitchToBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSwitchToBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSwitchToBasicBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.item_switch_to_basic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSwitchToBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSwitchToBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the tag through bind.
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.item_switch_to_basic, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSwitchToBasicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSwitchToBasicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for an untagged view or one from another layout, reporting the tag found.
        if (!"layout/item_switch_to_basic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSwitchToBasicBinding(bindingComponent, view);
    }
}

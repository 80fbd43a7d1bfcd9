/*
 * Binds the email settings layout to an EmailViewModel. It colours lines, text, ripples and the
 * scroll background from the view model's app theme, and hands its users list to the recycler
 * view. Observed values sit in numbered slots, each with a bit in mDirtyFlags; callbacks and
 * setViewModel set bits, and requestRebind schedules executeBindings, which takes and clears the
 * bits, re-reads only the values whose masks match and applies them. An included toolbar binding
 * is invalidated, checked for pending work, given the lifecycle owner and executed together with
 * this one.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.view.adapter.base.RecyclerViewAdapter;
import com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter;
import com.example.tuattran.keepsecretandroid.view.widget.ExpandHeaderView;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.EmailViewModel;

public class ActivityEmailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eighteen views; the root includes the toolbar layout, whose binding sits at index 14.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {14}, new int[] {R.layout.toolbar});
        // primaryLayout, otherLayout and addOtherTextView are found only by id at indices 15 to
        // 17; they take no expressions and are never touched in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primaryLayout, 15);
        sViewsWithIds.put(R.id.otherLayout, 16);
        sViewsWithIds.put(R.id.addOtherTextView, 17);
    }

    @NonNull
    public final TextView addOtherTextView;
    @NonNull
    public final TextView emailTextView;
    @NonNull
    public final ConstraintLayout itemAddOtherLayout;
    @NonNull
    public final ConstraintLayout itemEmailLayout;
    @NonNull
    public final ConstraintLayout itemLogoutLayout;
    @NonNull
    public final View line7View;
    @NonNull
    public final View line8View;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView10;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final View mboundView8;
    @NonNull
    public final ExpandHeaderView otherLayout;
    @NonNull
    public final ExpandHeaderView primaryLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @Nullable
    public final ToolbarBinding settingToolbar;
    /**
     * Bit map: 0x1 app theme field, 0x2 users list, 0x4 included toolbar, 0x8 view model, 0x10
     * full refresh; -1 starts with every bit set.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private EmailViewModel mViewModel;

    public ActivityEmailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable slots, numbered 0 to 3.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.addOtherTextView = (TextView) bindings[17];
        this.emailTextView = (TextView) bindings[4];
        this.emailTextView.setTag(null);
        this.itemAddOtherLayout = (ConstraintLayout) bindings[9];
        this.itemAddOtherLayout.setTag(null);
        this.itemEmailLayout = (ConstraintLayout) bindings[3];
        this.itemEmailLayout.setTag(null);
        this.itemLogoutLayout = (ConstraintLayout) bindings[12];
        this.itemLogoutLayout.setTag(null);
        this.line7View = (View) bindings[11];
        this.line7View.setTag(null);
        this.line8View = (View) bindings[13];
        this.line8View.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.otherLayout = (ExpandHeaderView) bindings[16];
        this.primaryLayout = (ExpandHeaderView) bindings[15];
        this.recyclerView = (RecyclerView) bindings[7];
        this.recyclerView.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.settingToolbar = (ToolbarBinding) bindings[14];
        // Ties the included toolbar binding to this one so it rebinds within this binding's
        // passes.
        setContainedBinding(this.settingToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x10, which lies inside every mask checked in
            // executeBindings, so the theme and the list are both re-read.
            mDirtyFlags = 0x10L;
        }
        settingToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind counts even when this binding's own bits are zero.
        if (settingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the view model; any other id leaves state unchanged and returns false.
        if (6 == variableId) {
            setViewModel((com.example.tuattran.keepsecretandroid.viewmodel.menu.EmailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EmailViewModel ViewModel) {
        // Moves slot 3's listener to the new view model, or removes it when null is passed.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in both the 0x19 and 0x1a masks, so a new view model refreshes both the theme
            // colours and the adapter.
            mDirtyFlags |= 0x8L;
        }
        // The same id 6 that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public EmailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included toolbar too.
        settingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration: 0 theme field, 1 users list, 2 toolbar, 3 view
        // model; any other slot gives false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAppTheme((ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme>) object, fieldId);
            case 1:
                return onChangeViewModelUsers((ObservableList<com.example.tuattran.keepsecretandroid.model.entity.User>) object, fieldId);
            case 2:
                return onChangeSettingToolbar((ToolbarBinding) object, fieldId);
            case 3:
                return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.menu.EmailViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAppTheme(ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> ViewModelAppTheme, int fieldId) {
        // Only fieldId 0 dirties a bit; changes reported with other field ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUsers(ObservableList<com.example.tuattran.keepsecretandroid.model.entity.User> ViewModelUsers, int fieldId) {
        // Any notification for the users list carrying fieldId 0 marks 0x2, so the adapter binding
        // is reapplied with the same list.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSettingToolbar(ToolbarBinding SettingToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(EmailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by changes during the view updates
            // below survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.tuattran.keepsecretandroid.view.theme.AppTheme viewModelAppThemeGet = null;
        com.example.tuattran.keepsecretandroid.viewmodel.menu.EmailViewModel viewModel = mViewModel;
        android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> viewModelAppTheme = null;
        android.databinding.ObservableList<com.example.tuattran.keepsecretandroid.model.entity.User> viewModelUsers = null;

        // 0x1b is every bit except the toolbar's 0x4, so a toolbar-only change reads nothing from
        // the view model.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelAppTheme = viewModel.getAppTheme();
                }
                // Registering with null releases the old listener when the view model or its theme
                // field is gone.
                updateRegistration(0, viewModelAppTheme);

                if (viewModelAppTheme != null) {
                    // With no view model or theme field, viewModelAppThemeGet stays null, and null
                    // is passed to every colour adapter.
                    viewModelAppThemeGet = viewModelAppTheme.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelUsers = viewModel.getUsers();
                }
                // The list is only watched here, never read item by item; the adapter receives the
                // list object itself, possibly null.
                updateRegistration(1, viewModelUsers);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: the theme field changes and sets 0x1; 0x1 & 0x19 is nonzero so all twelve
            // views below are recoloured, while 0x1 & 0x1a is zero so the adapter is left alone.
            ViewBindingAdapter.titleColor(this.emailTextView, viewModelAppThemeGet);
            ViewBindingAdapter.rippleBackgroundColor(this.itemAddOtherLayout, viewModelAppThemeGet);
            ViewBindingAdapter.rippleBackgroundColor(this.itemEmailLayout, viewModelAppThemeGet);
            ViewBindingAdapter.rippleBackgroundColor(this.itemLogoutLayout, viewModelAppThemeGet);
            ViewBindingAdapter.lineColor(this.line7View, viewModelAppThemeGet);
            ViewBindingAdapter.lineColor(this.line8View, viewModelAppThemeGet);
            ViewBindingAdapter.lineColor(this.mboundView10, viewModelAppThemeGet);
            ViewBindingAdapter.lineColor(this.mboundView2, viewModelAppThemeGet);
            ViewBindingAdapter.lineColor(this.mboundView5, viewModelAppThemeGet);
            // The one TextView without an id gets the detail colour, whereas emailTextView gets
            // the title colour.
            ViewBindingAdapter.detailColor(this.mboundView6, viewModelAppThemeGet);
            ViewBindingAdapter.lineColor(this.mboundView8, viewModelAppThemeGet);
            // The scroll view takes the table background colour, not a line or ripple colour.
            ViewBindingAdapter.tableBackgroundColor(this.scrollView, viewModelAppThemeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Reapplied whenever the list bit, the view model bit or the full-refresh bit is set.
            RecyclerViewAdapter.setAdapter(this.recyclerView, viewModelUsers);
        }
        // The included toolbar runs its pending bindings last.
        executeBindingsOn(settingToolbar);
    }

    @NonNull
    public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and picks this binding class
        // for it.
        return DataBindingUtil.<ActivityEmailBinding>inflate(inflater, R.layout.activity_email, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result directly.
        return bind(inflater.inflate(R.layout.activity_email, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEmailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root view of this layout carries this tag; any other view fails with a
        // RuntimeException before any cast is attempted.
        if (!"layout/activity_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEmailBinding(bindingComponent, view);
    }

}

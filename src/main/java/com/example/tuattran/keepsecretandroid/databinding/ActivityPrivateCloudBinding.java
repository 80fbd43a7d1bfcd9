/*
 * Binds the private cloud screen's views to a PrivateCloudViewModel, keeping switches, texts, the
 * progress bar, visibility and theme colours in step with the model's observable fields. Each
 * observable gets a slot number and a matching bit in mDirtyFlags. When one fires, its onChange
 * handler sets that bit, and the next executeBindings pass rereads only the properties whose bit,
 * the view-model bit or the full-invalidate bit is set, then pushes those values to their views.
 * The included toolbar binding is carried along: invalidation, pending checks, lifecycle owner and
 * execution are forwarded to it. Instances come from the static inflate and bind methods, which
 * check the root tag before constructing the binding.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;

/**
 * Views sit in a 34-slot array built by mapBindings. Slots 0 to 29 are views that carry binding
 * expressions or tags, slot 30 is the included toolbar binding, and slots 31 to 33 are views
 * located only by their id.
 */
public class ActivityPrivateCloudBinding extends android.databinding.ViewDataBinding  {

    /**
     * Records that the view in slot 0 contains an include of the toolbar layout whose binding
     * lands in slot 30. The 34 passed here must match the slot count given to mapBindings in the
     * constructor.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of three views that have no binding expression to slots 31, 32 and 33, so
     * mapBindings can still hand them out as public fields; executeBindings never writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size is the total slot count, not the number of includes.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {30},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.cloudImageView, 31);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.notBackUpImageView, 32);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.shareDescriptionTextView, 33);
    }
    // views
    @NonNull
    public final android.widget.TextView accountTitleTextView;
    /**
     * Like notBackUpImageView and shareDescriptionTextView, this is an id-only view: the
     * constructor leaves its tag untouched and no model value ever reaches it.
     */
    @NonNull
    public final android.widget.ImageView cloudImageView;
    @NonNull
    public final android.support.constraint.ConstraintLayout cloudOfLayout;
    @NonNull
    public final android.widget.TextView cloudOffTextView;
    @NonNull
    public final android.support.constraint.ConstraintLayout contentLayout;
    /**
     * Its checked state is set from isBackUpEnable and its tint from the theme; this class adds no
     * change listener, so a tap on the switch is not written back to the model by this binding.
     */
    @NonNull
    public final android.widget.Switch enableSwitch;
    @NonNull
    public final android.widget.TextView enableTitleTextView;
    @NonNull
    public final android.view.View line1View;
    @NonNull
    public final android.view.View line2View;
    @NonNull
    public final android.view.View line3View;
    @NonNull
    public final android.view.View line4View;
    @NonNull
    public final android.view.View line6View;
    /**
     * The private mboundView fields are views that take bound values but have no id to expose them
     * publicly; mboundView0 is the layout root that holds the toolbar include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Gets backgroundColor from the theme, while mboundView2 and mboundView25 get
     * secondaryBackgroundColor and mboundView7 gets detailColor.
     */
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.ImageView notBackUpImageView;
    @NonNull
    public final android.support.constraint.ConstraintLayout notBackUpLayout;
    @NonNull
    public final android.widget.TextView numberBackupTextView;
    @NonNull
    public final android.widget.TextView numberNotBackupTextView;
    @NonNull
    public final com.example.tuattran.keepsecretandroid.view.widget.PremiumView premiumView;
    @NonNull
    public final com.example.tuattran.keepsecretandroid.view.widget.ExpandHeaderView privateHeaderView;
    /**
     * Binding of the included toolbar from slot 30. It keeps its own dirty state; this class
     * forwards invalidateAll, hasPendingBindings, setLifecycleOwner and execution to it.
     */
    @Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding privateToolbar;
    /**
     * Max follows maxAttachment and progress follows numberAttachment, each refreshed only when
     * its own bit, the view-model bit or the invalidate bit is set.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView shareDescriptionTextView;
    @NonNull
    public final com.example.tuattran.keepsecretandroid.view.widget.ExpandHeaderView shareHeaderView;
    @NonNull
    public final android.widget.TextView spaceUseTitleTextView;
    /**
     * Displays the spaceUse string, while spaceUserTitleTextView below displays the account
     * string.
     */
    @NonNull
    public final android.widget.TextView spaceUserTextView;
    @NonNull
    public final android.widget.TextView spaceUserTitleTextView;
    /**
     * Checked state follows isSyncWifiOnly; wifiSwitch follows isBackUpWifiOnly instead.
     */
    @NonNull
    public final android.widget.Switch syncSwitch;
    @NonNull
    public final android.widget.TextView syncWifiTextView;
    @NonNull
    public final android.widget.Switch wifiSwitch;
    @NonNull
    public final android.widget.TextView wifiTextView;
    // variables
    @Nullable
    private com.example.tuattran.keepsecretandroid.viewmodel.menu.PrivateCloudViewModel mViewModel;

    /**
     * Wires all fields from one walk of the view tree and then schedules a full first binding
     * pass.
     */
    public ActivityPrivateCloudBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the number of observable slots, 0 to 15, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 16);
        // Walks the root once and fills the 34-slot array using binding tags, the include table
        // and the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.accountTitleTextView = (android.widget.TextView) bindings[9];
        // Clears the binding tag that mapBindings used to find the view. The id-only views in
        // slots 31 to 33 never had such a tag, so they get no setTag call.
        this.accountTitleTextView.setTag(null);
        this.cloudImageView = (android.widget.ImageView) bindings[31];
        this.cloudOfLayout = (android.support.constraint.ConstraintLayout) bindings[5];
        this.cloudOfLayout.setTag(null);
        this.cloudOffTextView = (android.widget.TextView) bindings[6];
        this.cloudOffTextView.setTag(null);
        this.contentLayout = (android.support.constraint.ConstraintLayout) bindings[8];
        this.contentLayout.setTag(null);
        this.enableSwitch = (android.widget.Switch) bindings[15];
        this.enableSwitch.setTag(null);
        this.enableTitleTextView = (android.widget.TextView) bindings[14];
        this.enableTitleTextView.setTag(null);
        this.line1View = (android.view.View) bindings[4];
        this.line1View.setTag(null);
        this.line2View = (android.view.View) bindings[18];
        this.line2View.setTag(null);
        this.line3View = (android.view.View) bindings[20];
        this.line3View.setTag(null);
        this.line4View = (android.view.View) bindings[27];
        this.line4View.setTag(null);
        this.line6View = (android.view.View) bindings[23];
        this.line6View.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v4.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView25 = (android.support.constraint.ConstraintLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.notBackUpImageView = (android.widget.ImageView) bindings[32];
        this.notBackUpLayout = (android.support.constraint.ConstraintLayout) bindings[21];
        this.notBackUpLayout.setTag(null);
        this.numberBackupTextView = (android.widget.TextView) bindings[19];
        this.numberBackupTextView.setTag(null);
        this.numberNotBackupTextView = (android.widget.TextView) bindings[22];
        this.numberNotBackupTextView.setTag(null);
        this.premiumView = (com.example.tuattran.keepsecretandroid.view.widget.PremiumView) bindings[24];
        this.premiumView.setTag(null);
        this.privateHeaderView = (com.example.tuattran.keepsecretandroid.view.widget.ExpandHeaderView) bindings[3];
        this.privateHeaderView.setTag(null);
        this.privateToolbar = (com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) bindings[30];
        // Makes this binding the toolbar's parent, so a rebind the toolbar requests is routed
        // through this binding.
        setContainedBinding(this.privateToolbar);
        this.progressBar = (android.widget.ProgressBar) bindings[13];
        this.progressBar.setTag(null);
        this.shareDescriptionTextView = (android.widget.TextView) bindings[33];
        this.shareHeaderView = (com.example.tuattran.keepsecretandroid.view.widget.ExpandHeaderView) bindings[26];
        this.shareHeaderView.setTag(null);
        this.spaceUseTitleTextView = (android.widget.TextView) bindings[11];
        this.spaceUseTitleTextView.setTag(null);
        this.spaceUserTextView = (android.widget.TextView) bindings[12];
        this.spaceUserTextView.setTag(null);
        this.spaceUserTitleTextView = (android.widget.TextView) bindings[10];
        this.spaceUserTitleTextView.setTag(null);
        this.syncSwitch = (android.widget.Switch) bindings[29];
        this.syncSwitch.setTag(null);
        this.syncWifiTextView = (android.widget.TextView) bindings[28];
        this.syncWifiTextView.setTag(null);
        this.wifiSwitch = (android.widget.Switch) bindings[17];
        this.wifiSwitch.setTag(null);
        this.wifiTextView = (android.widget.TextView) bindings[16];
        this.wifiTextView.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Runs last because the first pass reads every field assigned above; it marks everything
        // dirty and requests a rebind.
        invalidateAll();
    }

    /**
     * Resets the pending state to a full refresh for this binding and for the toolbar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x10000 (flag 16) appears in every read and apply
                // mask in executeBindings, so the next pass refreshes every property regardless of
                // which other bits were set.
                mDirtyFlags = 0x10000L;
        }
        privateToolbar.invalidateAll();
        // Schedules the pass; the views are not updated inside this call.
        requestRebind();
    }

    /**
     * Reports work pending if any bit of this binding is set or if the toolbar has its own pending
     * bindings. The toolbar is asked outside the lock, since its state is guarded separately.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (privateToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry used to set variables by id. Id 6 is routed to setViewModel; any other id
     * returns false, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.example.tuattran.keepsecretandroid.viewmodel.menu.PrivateCloudViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the model and forces every model-derived property to be reread on the next pass.
     */
    public void setViewModel(@Nullable com.example.tuattran.keepsecretandroid.viewmodel.menu.PrivateCloudViewModel ViewModel) {
        // Registers a listener on the model itself as slot 14, so a whole-model notification
        // reaches onChangeViewModel. Registering null drops the listener left from the previous
        // model.
        updateRegistration(14, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000 is part of every read mask. For example, 0x4000 & 0x14200 is nonzero, so
            // spaceUse is reread and re-registered from the new model even though its own bit
            // 0x200 is clear.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that property id 6 changed, matching the id
        // setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.example.tuattran.keepsecretandroid.viewmodel.menu.PrivateCloudViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the same owner to the toolbar, so the included layout is tied to the same lifecycle
     * as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        privateToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from slot n to the handler that sets bit 1 << n; for example, slot 9
     * (spaceUse) sets 0x200. The cast in each case must match the type registered for that slot in
     * executeBindings. Returning true asks for a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotBackUpNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSyncWifiOnly((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAppTheme((android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme>) object, fieldId);
            case 3 :
                return onChangePrivateToolbar((com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelNumberAttachment((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelIsBackUpEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelMaxAttachment((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelIsExpanded((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsShowPremiumView((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelSpaceUse((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsBackUpWifiOnly((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIsShowCloudUpLayOut((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelIsShowNotBackupView((android.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.menu.PrivateCloudViewModel) object, fieldId);
            case 15 :
                return onChangeViewModelBackUpNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id these observables report when their value is set
     * as a whole; any other field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelNotBackUpNumber(android.databinding.ObservableField<java.lang.String> ViewModelNotBackUpNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSyncWifiOnly(android.databinding.ObservableBoolean ViewModelIsSyncWifiOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> ViewModelAppTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3, which no read or apply mask includes. Its only effects are that
     * hasPendingBindings turns true and a pass runs, and in that pass executeBindingsOn updates
     * the toolbar.
     */
    private boolean onChangePrivateToolbar(com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding PrivateToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberAttachment(android.databinding.ObservableInt ViewModelNumberAttachment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBackUpEnable(android.databinding.ObservableBoolean ViewModelIsBackUpEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxAttachment(android.databinding.ObservableInt ViewModelMaxAttachment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExpanded(android.databinding.ObservableBoolean ViewModelIsExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPremiumView(android.databinding.ObservableBoolean ViewModelIsShowPremiumView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpaceUse(android.databinding.ObservableField<java.lang.String> ViewModelSpaceUse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBackUpWifiOnly(android.databinding.ObservableBoolean ViewModelIsBackUpWifiOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCloudUpLayOut(android.databinding.ObservableBoolean ViewModelIsShowCloudUpLayOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowNotBackupView(android.databinding.ObservableBoolean ViewModelIsShowNotBackupView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(android.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 is part of every mask, so a whole-model notification refreshes every property, just
     * as setViewModel does.
     */
    private boolean onChangeViewModel(com.example.tuattran.keepsecretandroid.viewmodel.menu.PrivateCloudViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackUpNumber(android.databinding.ObservableField<java.lang.String> ViewModelBackUpNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it rereads the dirty observables and re-registers listeners on
     * them, then it pushes the fresh values to the views whose masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives
        // during the pass then sets a bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are the values applied when the model or one of its observables is null:
        // an unchecked switch, null text, a progress or max of 0, and a null theme passed to the
        // colour adapters.
        boolean viewModelIsSyncWifiOnlyGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelNotBackUpNumber = null;
        android.databinding.ObservableBoolean viewModelIsSyncWifiOnly = null;
        android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> viewModelAppTheme = null;
        java.lang.String viewModelNotBackUpNumberGet = null;
        int javaLangIntegerViewModelNumberAttachment = 0;
        android.databinding.ObservableInt viewModelNumberAttachment = null;
        android.databinding.ObservableBoolean viewModelIsBackUpEnable = null;
        boolean viewModelIsBackUpEnableGet = false;
        int viewModelMaxAttachmentGet = 0;
        android.databinding.ObservableInt viewModelMaxAttachment = null;
        android.databinding.ObservableBoolean viewModelIsExpanded = null;
        java.lang.String viewModelSpaceUseGet = null;
        boolean viewModelIsExpandedGet = false;
        android.databinding.ObservableBoolean viewModelIsShowPremiumView = null;
        boolean viewModelIsShowPremiumViewGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelSpaceUse = null;
        boolean viewModelIsBackUpWifiOnlyGet = false;
        android.databinding.ObservableBoolean viewModelIsBackUpWifiOnly = null;
        android.databinding.ObservableBoolean viewModelIsShowCloudUpLayOut = null;
        com.example.tuattran.keepsecretandroid.view.theme.AppTheme viewModelAppThemeGet = null;
        android.databinding.ObservableBoolean viewModelIsShowNotBackupView = null;
        java.lang.String viewModelAccountGet = null;
        boolean viewModelIsShowCloudUpLayOutGet = false;
        boolean viewModelIsShowNotBackupViewGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        // Reads the field once, so the whole pass uses one model even if setViewModel runs
        // concurrently.
        com.example.tuattran.keepsecretandroid.viewmodel.menu.PrivateCloudViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelBackUpNumber = null;
        java.lang.String viewModelBackUpNumberGet = null;

        // Covers bits 0 to 16 except bit 3 (the toolbar), but it wraps only the notBackUpNumber
        // read; every later block tests its own mask directly.
        if ((dirtyFlags & 0x1fff7L) != 0) {


            // 0x14001 is 0x10000 (full invalidate) plus 0x4000 (model replaced) plus 0x1 (this
            // field). Every read and apply block combines its own bit with those two in the same
            // way.
            if ((dirtyFlags & 0x14001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notBackUpNumber
                    viewModelNotBackUpNumber = viewModel.getNotBackUpNumber();
                }
                // Re-registering on each read moves the slot 0 listener to whatever observable the
                // current model returns. A null model passes null here, which unregisters the old
                // one.
                updateRegistration(0, viewModelNotBackUpNumber);


                if (viewModelNotBackUpNumber != null) {
                    // read viewModel.notBackUpNumber.get()
                    viewModelNotBackUpNumberGet = viewModelNotBackUpNumber.get();
                }
            }
        }
        // Same pattern for slot 1: 0x14002 adds bit 0x2, and the result feeds syncSwitch.
        if ((dirtyFlags & 0x14002L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSyncWifiOnly
                    viewModelIsSyncWifiOnly = viewModel.isSyncWifiOnly();
                }
                updateRegistration(1, viewModelIsSyncWifiOnly);


                if (viewModelIsSyncWifiOnly != null) {
                    // read viewModel.isSyncWifiOnly.get()
                    viewModelIsSyncWifiOnlyGet = viewModelIsSyncWifiOnly.get();
                }
        }
        // The theme read, mask 0x14004, drives all the colour adapters in the apply block that
        // uses the same mask.
        if ((dirtyFlags & 0x14004L) != 0) {



                if (viewModel != null) {
                    // read viewModel.appTheme
                    viewModelAppTheme = viewModel.getAppTheme();
                }
                updateRegistration(2, viewModelAppTheme);


                if (viewModelAppTheme != null) {
                    // read viewModel.appTheme.get()
                    viewModelAppThemeGet = viewModelAppTheme.get();
                }
        }
        // Slot 4 feeds progressBar progress; the int read stays 0 when the model or the observable
        // is null.
        if ((dirtyFlags & 0x14010L) != 0) {



                if (viewModel != null) {
                    // read viewModel.numberAttachment
                    viewModelNumberAttachment = viewModel.getNumberAttachment();
                }
                updateRegistration(4, viewModelNumberAttachment);


                if (viewModelNumberAttachment != null) {
                    // read viewModel.numberAttachment.get()
                    javaLangIntegerViewModelNumberAttachment = viewModelNumberAttachment.get();
                }
        }
        if ((dirtyFlags & 0x14020L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isBackUpEnable
                    viewModelIsBackUpEnable = viewModel.isBackUpEnable();
                }
                updateRegistration(5, viewModelIsBackUpEnable);


                if (viewModelIsBackUpEnable != null) {
                    // read viewModel.isBackUpEnable.get()
                    viewModelIsBackUpEnableGet = viewModelIsBackUpEnable.get();
                }
        }
        if ((dirtyFlags & 0x14040L) != 0) {



                if (viewModel != null) {
                    // read viewModel.maxAttachment
                    viewModelMaxAttachment = viewModel.getMaxAttachment();
                }
                updateRegistration(6, viewModelMaxAttachment);


                if (viewModelMaxAttachment != null) {
                    // read viewModel.maxAttachment.get()
                    viewModelMaxAttachmentGet = viewModelMaxAttachment.get();
                }
        }
        if ((dirtyFlags & 0x14080L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isExpanded
                    viewModelIsExpanded = viewModel.isExpanded();
                }
                updateRegistration(7, viewModelIsExpanded);


                if (viewModelIsExpanded != null) {
                    // read viewModel.isExpanded.get()
                    viewModelIsExpandedGet = viewModelIsExpanded.get();
                }
        }
        if ((dirtyFlags & 0x14100L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShowPremiumView
                    viewModelIsShowPremiumView = viewModel.isShowPremiumView();
                }
                updateRegistration(8, viewModelIsShowPremiumView);


                if (viewModelIsShowPremiumView != null) {
                    // read viewModel.isShowPremiumView.get()
                    viewModelIsShowPremiumViewGet = viewModelIsShowPremiumView.get();
                }
        }
        if ((dirtyFlags & 0x14200L) != 0) {



                if (viewModel != null) {
                    // read viewModel.spaceUse
                    viewModelSpaceUse = viewModel.getSpaceUse();
                }
                updateRegistration(9, viewModelSpaceUse);


                if (viewModelSpaceUse != null) {
                    // read viewModel.spaceUse.get()
                    viewModelSpaceUseGet = viewModelSpaceUse.get();
                }
        }
        if ((dirtyFlags & 0x14400L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isBackUpWifiOnly
                    viewModelIsBackUpWifiOnly = viewModel.isBackUpWifiOnly();
                }
                updateRegistration(10, viewModelIsBackUpWifiOnly);


                if (viewModelIsBackUpWifiOnly != null) {
                    // read viewModel.isBackUpWifiOnly.get()
                    viewModelIsBackUpWifiOnlyGet = viewModelIsBackUpWifiOnly.get();
                }
        }
        if ((dirtyFlags & 0x14800L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShowCloudUpLayOut
                    viewModelIsShowCloudUpLayOut = viewModel.isShowCloudUpLayOut();
                }
                updateRegistration(11, viewModelIsShowCloudUpLayOut);


                if (viewModelIsShowCloudUpLayOut != null) {
                    // read viewModel.isShowCloudUpLayOut.get()
                    viewModelIsShowCloudUpLayOutGet = viewModelIsShowCloudUpLayOut.get();
                }
        }
        // 0x15000 is 0x10000 plus 0x4000 plus 0x1000, the bit for isShowNotBackupView in slot 12.
        if ((dirtyFlags & 0x15000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShowNotBackupView
                    viewModelIsShowNotBackupView = viewModel.isShowNotBackupView();
                }
                updateRegistration(12, viewModelIsShowNotBackupView);


                if (viewModelIsShowNotBackupView != null) {
                    // read viewModel.isShowNotBackupView.get()
                    viewModelIsShowNotBackupViewGet = viewModelIsShowNotBackupView.get();
                }
        }
        // 0x16000 adds bit 0x2000 for the account field in slot 13; its text ends up in
        // spaceUserTitleTextView.
        if ((dirtyFlags & 0x16000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.account
                    viewModelAccount = viewModel.getAccount();
                }
                updateRegistration(13, viewModelAccount);


                if (viewModelAccount != null) {
                    // read viewModel.account.get()
                    viewModelAccountGet = viewModelAccount.get();
                }
        }
        // 0x1c000 is 0x10000 plus 0x4000 plus 0x8000, the bit for backUpNumber in slot 15.
        if ((dirtyFlags & 0x1c000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.backUpNumber
                    viewModelBackUpNumber = viewModel.getBackUpNumber();
                }
                updateRegistration(15, viewModelBackUpNumber);


                if (viewModelBackUpNumber != null) {
                    // read viewModel.backUpNumber.get()
                    viewModelBackUpNumberGet = viewModelBackUpNumber.get();
                }
        }
        // Applies the theme in one block: when appTheme's bit 0x4 is set, every themed view is
        // recoloured together, so no view is left with an old colour.
        if ((dirtyFlags & 0x14004L) != 0) {

            // Each apply block uses the same mask as the read that produced its value, so a view
            // only ever receives a value reread in this pass.
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.accountTitleTextView, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.cloudOffTextView, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.switchTintColor(this.enableSwitch, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.enableTitleTextView, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.lineColor(this.line1View, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.lineColor(this.line2View, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.lineColor(this.line3View, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.lineColor(this.line4View, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.lineColor(this.line6View, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.backgroundColor(this.mboundView1, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.secondaryBackgroundColor(this.mboundView2, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.secondaryBackgroundColor(this.mboundView25, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.detailColor(this.mboundView7, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.detailColor(this.numberBackupTextView, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.detailColor(this.numberNotBackupTextView, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.premiumBackgroundColor(this.premiumView, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.backgroundColor(this.privateHeaderView, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.backgroundColor(this.shareHeaderView, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.spaceUseTitleTextView, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.detailColor(this.spaceUserTextView, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.switchTintColor(this.syncSwitch, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.syncWifiTextView, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.switchTintColor(this.wifiSwitch, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.wifiTextView, viewModelAppThemeGet);
        }
        if ((dirtyFlags & 0x14800L) != 0) {

            // The visibility of cloudOfLayout follows isShowCloudUpLayOut; the same adapter drives
            // contentLayout, notBackUpLayout and premiumView below.
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.setVisible(this.cloudOfLayout, viewModelIsShowCloudUpLayOutGet);
        }
        if ((dirtyFlags & 0x14080L) != 0) {

            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.setVisible(this.contentLayout, viewModelIsExpandedGet);
        }
        if ((dirtyFlags & 0x14020L) != 0) {

            // Sets only the checked state; the switch's tint comes from the theme block above.
            CompoundButtonBindingAdapter.setChecked(this.enableSwitch, viewModelIsBackUpEnableGet);
        }
        if ((dirtyFlags & 0x15000L) != 0) {

            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.setVisible(this.notBackUpLayout, viewModelIsShowNotBackupViewGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            TextViewBindingAdapter.setText(this.numberBackupTextView, viewModelBackUpNumberGet);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            TextViewBindingAdapter.setText(this.numberNotBackupTextView, viewModelNotBackUpNumberGet);
        }
        if ((dirtyFlags & 0x14100L) != 0) {

            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.setVisible(this.premiumView, viewModelIsShowPremiumViewGet);
        }
        if ((dirtyFlags & 0x14040L) != 0) {

            // Max is applied before progress because ProgressBar clamps progress to its current
            // max. For example, if max moves from 100 to 200 while progress becomes 150, setting
            // max first keeps 150, whereas the reverse order would clamp it to 100.
            this.progressBar.setMax(viewModelMaxAttachmentGet);
        }
        if ((dirtyFlags & 0x14010L) != 0) {

            this.progressBar.setProgress(javaLangIntegerViewModelNumberAttachment);
        }
        if ((dirtyFlags & 0x14200L) != 0) {

            TextViewBindingAdapter.setText(this.spaceUserTextView, viewModelSpaceUseGet);
        }
        if ((dirtyFlags & 0x16000L) != 0) {

            // Puts the account string into the title view, not into spaceUserTextView.
            TextViewBindingAdapter.setText(this.spaceUserTitleTextView, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x14002L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.syncSwitch, viewModelIsSyncWifiOnlyGet);
        }
        if ((dirtyFlags & 0x14400L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.wifiSwitch, viewModelIsBackUpWifiOnlyGet);
        }
        // Runs the toolbar's pending bindings at the end of the same pass.
        executeBindingsOn(privateToolbar);
    }

    /**
     * Uses the default binding component; the other inflate overloads delegate the same way.
     */
    @NonNull
    public static ActivityPrivateCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the layout into the optional parent and build this binding for
     * it.
     */
    @NonNull
    public static ActivityPrivateCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_private_cloud, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPrivateCloudBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout detached from any parent, then relies on bind to verify the root tag.
     */
    @NonNull
    public static ActivityPrivateCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_private_cloud, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPrivateCloudBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's root tag, including a null tag, by throwing
     * a RuntimeException that names the tag it found.
     */
    @NonNull
    public static ActivityPrivateCloudBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_private_cloud_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPrivateCloudBinding(bindingComponent, view);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notBackUpNumber
        flag 1 (0x2L): viewModel.isSyncWifiOnly
        flag 2 (0x4L): viewModel.appTheme
        flag 3 (0x8L): privateToolbar
        flag 4 (0x10L): viewModel.numberAttachment
        flag 5 (0x20L): viewModel.isBackUpEnable
        flag 6 (0x40L): viewModel.maxAttachment
        flag 7 (0x80L): viewModel.isExpanded
        flag 8 (0x100L): viewModel.isShowPremiumView
        flag 9 (0x200L): viewModel.spaceUse
        flag 10 (0x400L): viewModel.isBackUpWifiOnly
        flag 11 (0x800L): viewModel.isShowCloudUpLayOut
        flag 12 (0x1000L): viewModel.isShowNotBackupView
        flag 13 (0x2000L): viewModel.account
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): viewModel.backUpNumber
        flag 16 (0x10000L): null
    flag mapping end*/
}

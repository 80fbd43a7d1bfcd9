/*
 * Binds the album-cover screen's layout to an AlbumCoverViewModel: the view model's current page,
 * theme and premium-panel visibility are pushed into the pager, text colours, backgrounds and the
 * premium view, and an included toolbar binding is carried along. Each observable the view model
 * exposes is registered under a local id; a change notification sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings later snapshots and clears those bits, then re-reads and
 * re-registers only the observables whose bit, or the view model or full-invalidate bit, is set,
 * and applies only the matching view updates. The static inflate and bind helpers build the object
 * from the activity_album_cover layout.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter;
import com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewPagerBindingAdapter;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;
import com.example.tuattran.keepsecretandroid.view.widget.CustomTabLayout;
import com.example.tuattran.keepsecretandroid.view.widget.PremiumView;
import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumCoverViewModel;

/**
 * Holds typed references to the mapped views plus the included toolbar binding, which it forwards
 * invalidation, pending checks, lifecycle owner and binding execution to.
 */
public class ActivityAlbumCoverBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarBinding coverToolbar;
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final TextView includeTitleTextView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final PremiumView premiumView;
    @NonNull
    public final Switch setCustomSwitch;
    @NonNull
    public final CustomTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Bit 1 current item, 2 app theme, 4 premium-view visibility, 8 toolbar, 16 view model, 32
     * full invalidate; every read and write of it is done under the object's lock.
     */
    private long mDirtyFlags;
    @Nullable
    private AlbumCoverViewModel mViewModel;

    static {
        // The layout has 9 binding slots, and its root (slot 0) includes the toolbar layout, which
        // is mapped to slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{6}, new int[]{R.layout.toolbar});
        // These two views are located by resource id rather than by binding tag, taking slots 7
        // and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setCustomSwitch, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
    }

    public ActivityAlbumCoverBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of local observable ids used below: 0 to 3 for the view model's
        // fields and the toolbar, 4 for the view model itself.
        super(bindingComponent, root, 5);
        // All bits set, so the binding counts as dirty until invalidateAll below narrows it to the
        // full-invalidate bit.
        this.mDirtyFlags = -1;

        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.coverToolbar = (ToolbarBinding) bindings[6];
        setContainedBinding(this.coverToolbar);

        this.descriptionTextView = (TextView) bindings[2];
        // The tags on bound views were only needed by mapBindings to find them; clearing them
        // frees the tag for other use.
        this.descriptionTextView.setTag(null);
        this.includeTitleTextView = (TextView) bindings[3];
        this.includeTitleTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.premiumView = (PremiumView) bindings[5];
        this.premiumView.setTag(null);
        // The switch and tab layout were found by id, so they carry no binding tag to clear.
        this.setCustomSwitch = (Switch) bindings[7];
        this.tabLayout = (CustomTabLayout) bindings[8];
        this.viewPager = (ViewPager) bindings[4];
        this.viewPager.setTag(null);

        setRootTag(root);
        // Schedules the first bind so the views show view-model state even if setViewModel is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is in all three masks used by executeBindings (49, 50, 52), so the next bind
            // refreshes every view.
            this.mDirtyFlags = 32;
        }
        this.coverToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A pending change in the included toolbar also counts, so callers that flush bindings
            // also flush the toolbar.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.coverToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the only one this layout declares; any other id returns false so the
        // caller knows it was ignored.
        if (6 == variableId) {
            setViewModel((AlbumCoverViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AlbumCoverViewModel ViewModel) {
        // Registers the view model under local id 4, replacing any earlier one, so its own
        // whole-object notifications reach onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Setting bit 16 triggers a full re-read because 16 is in every sub-mask of
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public AlbumCoverViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.coverToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCurrentItem((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelAppTheme((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelIsShowPremiumView((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeCoverToolbar((ToolbarBinding) object, fieldId);
            case 4:
                return onChangeViewModel((AlbumCoverViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCurrentItem(ObservableInt ObservableInt, int fieldId) {
        // Only a whole-object change (field id 0) sets the bit; any other field id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAppTheme(ObservableField<AppTheme> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowPremiumView(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCoverToolbar(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(AlbumCoverViewModel AlbumCoverViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // the bind sets fresh bits and gets its own rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int currentItemViewModelCurrentItemGet = 0;
        boolean viewModelIsShowPremiumViewGet = false;
        AppTheme viewModelAppThemeGet = null;
        ObservableField<AppTheme> viewModelAppTheme = null;
        ObservableInt viewModelCurrentItem = null;
        AlbumCoverViewModel viewModel = this.mViewModel;
        // 55 is 32|16|4|2|1; if none of these is set, for example only the toolbar bit 8, no
        // view-model field is read.
        if ((55 & dirtyFlags) != 0) {
            // 49 is 32|16|1. Example: only currentItem changed, so flags are 1; 1&49 is non-zero
            // while 1&50 and 1&52 are zero, so only the pager is updated.
            if ((49 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelCurrentItem = viewModel.getCurrentItem();
                }
                // Re-registering each time moves the listener to whatever observable the current
                // view model returns; with a null view model, null is registered and the defaults
                // 0, false and null are applied below.
                updateRegistration(0, viewModelCurrentItem);
                if (viewModelCurrentItem != null) {
                    currentItemViewModelCurrentItemGet = viewModelCurrentItem.get();
                }
            }
            if ((50 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelAppTheme = viewModel.getAppTheme();
                }
                updateRegistration(1, viewModelAppTheme);
                if (viewModelAppTheme != null) {
                    viewModelAppThemeGet = viewModelAppTheme.get();
                }
            }
            if ((52 & dirtyFlags) != 0) {
                ObservableBoolean ViewModelIsShowPremiumView = null;
                if (viewModel != null) {
                    ViewModelIsShowPremiumView = viewModel.isShowPremiumView();
                }
                updateRegistration(2, ViewModelIsShowPremiumView);
                if (ViewModelIsShowPremiumView != null) {
                    viewModelIsShowPremiumViewGet = ViewModelIsShowPremiumView.get();
                }
            }
        }
        if ((50 & dirtyFlags) != 0) {
            // The same theme value colours both texts, the inner container and the premium view,
            // so all of them change together.
            ViewBindingAdapter.detailColor(this.descriptionTextView, viewModelAppThemeGet);
            ViewBindingAdapter.titleColor(this.includeTitleTextView, viewModelAppThemeGet);
            ViewBindingAdapter.backgroundColor(this.mboundView1, viewModelAppThemeGet);
            ViewBindingAdapter.premiumBackgroundColor(this.premiumView, viewModelAppThemeGet);
        }
        if ((52 & dirtyFlags) != 0) {
            ViewBindingAdapter.setVisible(this.premiumView, viewModelIsShowPremiumViewGet);
        }
        if ((49 & dirtyFlags) != 0) {
            ViewPagerBindingAdapter.setCurrentItem(this.viewPager, currentItemViewModelCurrentItemGet);
        }
        // Runs the toolbar's own pending bindings as part of this pass, whatever the dirty bits
        // are.
        executeBindingsOn(this.coverToolbar);
    }

    @NonNull
    public static ActivityAlbumCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlbumCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which maps the layout id to this class and checks the
        // root's tag via bind.
        return (ActivityAlbumCoverBinding) DataBindingUtil.inflate(inflater, R.layout.activity_album_cover, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAlbumCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlbumCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root view is not attached anywhere.
        return bind(inflater.inflate(R.layout.activity_album_cover, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAlbumCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlbumCoverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag the layout gives it; any other view, such as one from a
        // different layout, gets a RuntimeException.
        if ("layout/activity_album_cover_0".equals(view.getTag())) {
            return new ActivityAlbumCoverBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

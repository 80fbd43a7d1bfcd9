/*
 * Fills a two-line row with a title and a detail text taken either from a Plan or from a Feature,
 * and colors both lines from an AppTheme. Each of the three setters stores its value, sets its own
 * dirty bit and requests a rebind, and executeBindings then takes and clears the bits under the
 * instance lock. When a plan is set, its title and subtitle are shown; otherwise the feature's
 * title and subtitle are used, so a non-null plan always takes precedence. A theme change alone
 * only recolors the texts.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.Feature;
import com.example.tuattran.keepsecretandroid.model.entity.Plan;
import com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;

public class ItemPlanBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iconImageView, 3);
        sViewsWithIds.put(R.id.infoImageView, 4);
    }

    // views
    @NonNull
    public final TextView detailTextView;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final ImageView infoImageView;
    @NonNull
    public final ConstraintLayout switchBasicLayout;
    @NonNull
    public final TextView titleTextView;
    // variables
    @Nullable
    private Plan mPlan;
    @Nullable
    private AppTheme mTheme;
    @Nullable
    private Feature mFeature;
    /**
     * Stored bits are 1 for the plan, 2 for the theme, 4 for the feature and 8 for a full rebind.
     * Bits 16 to 128 are set only on a local copy inside executeBindings and are never stored
     * here. The value -1 marks everything dirty until the constructor's invalidateAll narrows it
     * to 8.
     */
    private long mDirtyFlags = -1L;

    public ItemPlanBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View parent) {
        super(dataBindingComponent, parent, 0);
        // Slots 0 to 2 are the bound views, and their tags are cleared after mapping. The icons at
        // slots 3 and 4 come from sViewsWithIds and keep their tags.
        final Object[] bindings = mapBindings(dataBindingComponent, parent, 5, sIncludes, sViewsWithIds);
        this.detailTextView = (TextView) bindings[2];
        this.detailTextView.setTag(null);
        this.iconImageView = (ImageView) bindings[3];
        this.infoImageView = (ImageView) bindings[4];
        this.switchBasicLayout = (ConstraintLayout) bindings[0];
        this.switchBasicLayout.setTag(null);
        this.titleTextView = (TextView) bindings[1];
        this.titleTextView.setTag(null);
        setRootTag(parent);
        // Bit 8 makes the first pass set both texts and both colors before any setter runs.
        invalidateAll();
    }

    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPlanBinding) DataBindingUtil.<ItemPlanBinding>inflate(inflater, R.layout.item_plan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.item_plan, null, false), component);
    }

    @NonNull
    public static ItemPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's marker tag, so a view inflated from another
        // layout cannot be bound here.
        if (!"layout/item_plan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPlanBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because nothing inside Plan, Feature or AppTheme is
        // observed. Their edits appear only after the matching setter or invalidateAll is called.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, because both masks tested in executeBindings, 13 and 10,
            // include it.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 routes to the plan, id 5 to the theme and id 1 to the feature, the same ids each
        // setter passes to notifyPropertyChanged. Any other id returns false.
        if (4 == variableId) {
            setPlan((Plan) variable);
        } else if (5 == variableId) {
            setTheme((AppTheme) variable);
        } else if (1 == variableId) {
            setFeature((Feature) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPlan(@Nullable Plan plan) {
        this.mPlan = plan;
        synchronized (this) {
            // Bit 1 is part of mask 13, so setting a plan, even to null, makes executeBindings
            // choose the text source again.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public Plan getPlan() {
        return mPlan;
    }

    public void setTheme(@Nullable AppTheme theme) {
        this.mTheme = theme;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    public void setFeature(@Nullable Feature feature) {
        this.mFeature = feature;
        synchronized (this) {
            // Bit 4 is also in mask 13, so a feature change reruns the text choice. While a plan
            // is set, the plan's text still wins and the feature is not read.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public Feature getFeature() {
        return mFeature;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the stored flags under the lock. The local copy can then gain bits
            // 16 to 128 without affecting later passes.
            mDirtyFlags = 0;
        }
        // field plan
        final Plan plan = mPlan;
        // field theme
        final AppTheme theme = mTheme;
        // field feature
        final Feature feature = mFeature;
        // field booleans
        boolean planIsPremium = false;
        // field strings
        String planSubtitle = null;
        String planTitle = null;
        String featureSubtitle = null;
        String featureTitle = null;

        // Mask 13 means the plan changed, the feature changed or a full rebind was requested,
        // since any of these can change which text is shown. A theme-only change (bit 2) skips
        // this block.
        if ((dirtyFlags & 13L) != 0) {
            // read plan ? true : false
            planIsPremium = (plan != null) ? true : false;
            // planIsPremium is true exactly when a plan is set. A set plan adds bits 32 (plan
            // subtitle) and 128 (plan title); no plan adds bits 16 (feature subtitle) and 64
            // (feature title), so only the chosen source is read below.
            if ((dirtyFlags & 13L) != 0) {
                if (planIsPremium) {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                }
            }
        }
        // Example: with a non-null plan and setFeature just called, the flags are 4. Since 4 & 13
        // is nonzero, planIsPremium is true, the flags gain 32 and 128, and the plan's subtitle
        // and title are read while both feature strings stay null.
        if ((dirtyFlags & 32L) != 0) {
            // read plan.subtitle
            if (plan != null) {
                planSubtitle = plan.getSubtitle();
            }
        }
        if ((dirtyFlags & 128L) != 0) {
            // read plan.title
            if (plan != null) {
                planTitle = plan.getTitle();
            }
        }
        // Mask 80 is bit 16 or bit 64, set only when no plan is present. A null feature then
        // leaves both strings null, so both texts are set to null.
        if ((dirtyFlags & 80L) != 0) {
            if ((dirtyFlags & 16L) != 0) {
                if (feature != null) {
                    featureSubtitle = feature.getSubtitle();
                }
            }
            if ((dirtyFlags & 64L) != 0) {
                if (feature != null) {
                    featureTitle = feature.getTitle();
                }
            }
        }
        // batch binding
        String detailTextViewPremiumVsBasicInfoPlan = null;
        String titleTextViewPremiumVsBasicInfoPlan = null;
        // Picks the source for each line using the same flag. When mask 13 is clear, both strings
        // stay null, but they are not applied, because the setText block tests the same mask.
        boolean premiumVsBasicInfoPlan = planIsPremium;
        if ((dirtyFlags & 13L) != 0) {
            detailTextViewPremiumVsBasicInfoPlan = premiumVsBasicInfoPlan ? planSubtitle : featureSubtitle;
            titleTextViewPremiumVsBasicInfoPlan = premiumVsBasicInfoPlan ? planTitle : featureTitle;
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.detailTextView, detailTextViewPremiumVsBasicInfoPlan);
            TextViewBindingAdapter.setText(this.titleTextView, titleTextViewPremiumVsBasicInfoPlan);
        }
        // Mask 10 means the theme changed or a full rebind was requested. A null theme is still
        // passed to both color adapters.
        if ((dirtyFlags & 10) != 0) {
            ViewBindingAdapter.detailColor(this.detailTextView, theme);
            ViewBindingAdapter.titleColor(this.titleTextView, theme);
        }
    }
}

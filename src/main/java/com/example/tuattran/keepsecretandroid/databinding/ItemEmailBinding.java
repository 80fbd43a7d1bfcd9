/*
 * Binds the item_email row to a User and an AppTheme. The user's email fills emailTextView, and
 * the negation of isVerified goes to ViewBindingAdapter.setVisible for verifiedTextView. The theme
 * drives the title colour of the email text and the ripple background of the row. Each setter
 * stores its value, sets its own dirty bit, notifies its property id and requests a rebind.
 * executeBindings later reads both fields and applies only the groups whose bits are set. Bit 0x1
 * is the item, 0x2 the theme and 0x4 the full invalidate.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.R;

public class ItemEmailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the arrow is found by id, at slot 3. Slots 1 and 2 hold the email and verified text
     * views, located by their binding tags, and slot 0 is the root, giving the array size of 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrowImageView, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView arrowImageView;
    @NonNull
    public final android.widget.TextView emailTextView;
    @NonNull
    public final android.support.constraint.ConstraintLayout itemEmailLayout;
    @NonNull
    public final android.widget.TextView verifiedTextView;
    // variables
    @Nullable
    private com.example.tuattran.keepsecretandroid.model.entity.User mItem;
    @Nullable
    private com.example.tuattran.keepsecretandroid.view.theme.AppTheme mTheme;
    public ItemEmailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEmailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so changes inside a User are not watched. The row refreshes only
        // when setItem or setTheme is called again or invalidateAll runs.
        super(bindingComponent, root, 0);
        this.arrowImageView = (android.widget.ImageView) bindings[3];
        this.emailTextView = (android.widget.TextView) bindings[1];
        this.emailTextView.setTag(null);
        this.itemEmailLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.itemEmailLayout.setTag(null);
        this.verifiedTextView = (android.widget.TextView) bindings[2];
        this.verifiedTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough to refresh everything, because both masks in
                // executeBindings, 0x5 and 0x6, include it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each matching id goes through its typed setter, so the dirty bit and the rebind happen
        // just as on a direct call. Any other id returns false.
        boolean variableSet = true;
        // 2 and 5 are the generated ids of the item and theme variables
        if (2 == variableId) {
            setItem((com.example.tuattran.keepsecretandroid.model.entity.User) variable);
        }
        else if (5 == variableId) {
            setTheme((com.example.tuattran.keepsecretandroid.view.theme.AppTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.example.tuattran.keepsecretandroid.model.entity.User Item) {
        this.mItem = Item;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags. A setItem during a pass therefore leaves its bit for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.example.tuattran.keepsecretandroid.model.entity.User getItem() {
        return mItem;
    }
    public void setTheme(@Nullable com.example.tuattran.keepsecretandroid.view.theme.AppTheme Theme) {
        this.mTheme = Theme;
        // Marks only the theme group, so the next pass reapplies colours without rereading the
        // user.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.example.tuattran.keepsecretandroid.view.theme.AppTheme getTheme() {
        return mTheme;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold for a null item: the email stays null and isVerified stays false, so
        // setVisible receives true.
        java.lang.String itemEmail = null;
        boolean itemIsVerified = false;
        boolean itemIsVerifiedBoolean = false;
        // Copies both fields into locals once, so the groups below work from the same values even
        // if a setter runs meanwhile.
        com.example.tuattran.keepsecretandroid.model.entity.User item = mItem;
        com.example.tuattran.keepsecretandroid.view.theme.AppTheme theme = mTheme;


        // Example: after only setTheme, the flags are 0x2. 0x2 & 0x5 is 0, so the email and
        // visibility are not recomputed or rewritten. 0x2 & 0x6 is 0x2, so the theme adapters run.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.email
                    itemEmail = item.getEmail();
                    // read item.isVerified
                    itemIsVerified = item.isVerified();
                }


                // read !item.isVerified
                itemIsVerifiedBoolean = !itemIsVerified;
        }
        // Uses the same mask as the computation above, so text and visibility are written only
        // when their values were just recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailTextView, itemEmail);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.setVisible(this.verifiedTextView, itemIsVerifiedBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both adapters receive the theme as stored, which is null before any theme is set or
            // after setTheme(null).
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.emailTextView, theme);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.rippleBackgroundColor(this.itemEmailLayout, theme);
        }
    }

    @NonNull
    public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemEmailBinding) DataBindingUtil.inflate(inflater, R.layout.item_email, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_email, null, false), bindingComponent);
    }
    @NonNull
    public static ItemEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a missing or different layout tag, including null, before any view is cast.
        if (!"layout/item_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEmailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): theme
        flag 2 (0x4L): null
    flag mapping end*/
}

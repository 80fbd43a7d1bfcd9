/*
 * Binds an album list item to two variables, an Album and an AppTheme: the album's name goes into
 * a text view, and theme colours go onto that text and three container views. setItem and setTheme
 * store the value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and reapplies only the groups whose bits are set.
 * Instances come from the static inflate and bind overloads, and bind refuses any root view whose
 * tag is not the one this layout carries. mDirtyFlags is the only state shared between the setters
 * and the binding pass, and it is always touched inside synchronized(this).
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;

public class ItemPrivateAlbumBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids recorded here map views that have ids but no binding expressions to slots 5, 6
        // and 7 of the bindings array, so mapBindings can still place them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemLayout, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.moreButton, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView albumNameTextView;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imageView;
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.support.v7.widget.CardView cardView1;
    @NonNull
    private final android.support.v7.widget.CardView cardView2;
    @NonNull
    private final android.support.constraint.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.ImageView moreButton;
    // variables
    @Nullable
    private Album mItem;
    @Nullable
    private AppTheme mTheme;

    public ItemPrivateAlbumBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills an 8-slot array: slots 0 to 4 hold the views that carry expressions,
        // and slots 5 to 7 come from sViewsWithIds, which is why the casts below index those
        // positions.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.albumNameTextView = (android.widget.TextView) bindings[4];
        this.albumNameTextView.setTag(null);
        this.imageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[6];
        this.itemLayout = (android.widget.LinearLayout) bindings[5];
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.cardView1 = (android.support.v7.widget.CardView) bindings[1];
        this.cardView1.setTag(null);
        this.cardView2 = (android.support.v7.widget.CardView) bindings[2];
        this.cardView2.setTag(null);
        this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[3];
        this.constraintLayout.setTag(null);
        this.moreButton = (android.widget.ImageView) bindings[7];
        // setRootTag attaches this binding to the root view, so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // Ending the constructor with invalidateAll sets bit 0x4, which overlaps both masks 0x5
        // and 0x6, so the first pass writes the name and the theme colours even though neither
        // setter has run yet and both values are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any earlier bits; nothing is lost because
                // 0x4 alone already selects every group in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings copies and zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than 2 and 5 so the caller can tell the variable does not belong
     * to this layout; a value of the wrong class makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 2: item, 5: theme
            if (2 == variableId) {
                setItem((Album) variable);
            }
            else if (5 == variableId) {
                setTheme((AppTheme) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable Album Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 lies only under mask 0x5. For example, setItem alone leaves flags at 0x1:
            // 0x1 & 0x5 is nonzero, so the name is rewritten, while 0x1 & 0x6 is zero, so the
            // theme calls are skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public Album getItem() {
        return mItem;
    }
    public void setTheme(@Nullable AppTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x2 lies only under mask 0x6, so a theme change recolours the views without
            // reading the album again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        Album item = mItem;
        AppTheme theme = mTheme;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves itemName null, and that null is what gets passed to setText.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.albumNameTextView, itemName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // theme is passed even when null; how a null theme is handled is left to
            // ViewBindingAdapter.
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.albumNameTextView, theme);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.secondaryBackgroundColor(this.cardView1, theme);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.secondaryBackgroundColor(this.cardView2, theme);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.secondaryBackgroundColor(this.constraintLayout, theme);
        }
    }

    @NonNull
    public static ItemPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Unlike the overload below, this path lets DataBindingUtil inflate the layout and create
        // the binding, and optionally attach it to root.
        return (ItemPrivateAlbumBinding) DataBindingUtil.inflate(inflater, R.layout.item_private_album, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.item_private_album, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPrivateAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPrivateAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, including one with a null
        // tag, makes bind throw before a binding is built.
        if (!"layout/item_private_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPrivateAlbumBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): theme
        flag 2 (0x4L): null
    flag mapping end*/
}

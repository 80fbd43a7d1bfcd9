/*
 * Binds a shared album item to a ShareAlbum and an AppTheme. The share supplies the creation date,
 * and its nested Album supplies the name text and the users list handed to the inner RecyclerView.
 * The theme colours both text views and four containers. Setters set bit 0x1 or 0x2 and request a
 * rebind. executeBindings copies and clears the flags under the lock, then adds two local bits
 * recording whether item.album is null, so the album name is read only when an album exists.
 * Instances come from inflate or bind, and bind checks the root tag before constructing.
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
import com.example.tuattran.keepsecretandroid.model.entity.ShareAlbum;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;

import io.realm.RealmList;

public class ItemShareAlbumBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the image and the more button are id-only views, placed in slots 8 and 9; the other
        // eight views carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.moreButton, 9);
    }
    // views
    @NonNull
    public final android.widget.TextView albumNameTextView;
    @NonNull
    public final android.widget.TextView createdTextView;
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
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private ShareAlbum mItem;
    @Nullable
    private AppTheme mTheme;

    public ItemShareAlbumBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: 0 to 7 are views with expressions, in the order the casts below read them,
        // and 8 and 9 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.albumNameTextView = (android.widget.TextView) bindings[6];
        this.albumNameTextView.setTag(null);
        this.createdTextView = (android.widget.TextView) bindings[7];
        this.createdTextView.setTag(null);
        this.imageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[8];
        this.itemLayout = (android.widget.LinearLayout) bindings[3];
        this.itemLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.cardView1 = (android.support.v7.widget.CardView) bindings[1];
        this.cardView1.setTag(null);
        this.cardView2 = (android.support.v7.widget.CardView) bindings[2];
        this.cardView2.setTag(null);
        this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[5];
        this.constraintLayout.setTag(null);
        this.moreButton = (android.widget.ImageView) bindings[9];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, which falls under both 0x5 and 0x6, so the first pass writes the
        // text, date, user list and colours with null values before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 2 and 5 are dispatched and anything else returns false; passing an object that is
        // not a ShareAlbum or AppTheme makes the cast throw.
        boolean variableSet = true;
            // 2: item, 5: theme
            if (2 == variableId) {
                setItem((ShareAlbum) variable);
            }
            else if (5 == variableId) {
                setTheme((AppTheme) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable ShareAlbum Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 selects only the item group, mask 0x5; the theme group is skipped unless 0x2
            // or 0x4 is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ShareAlbum getItem() {
        return mItem;
    }
    public void setTheme(@Nullable AppTheme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x2 lies only under mask 0x6, so only the colour calls rerun.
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
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps bits set by a concurrent
            // setter for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null or false, so a missing item or album reaches the adapter calls
        // as nulls.
        java.lang.String itemAlbumName = null;
        java.util.Date itemCreatedAt = null;
        ShareAlbum item = mItem;
        AppTheme theme = mTheme;
        Album itemAlbum = null;
        RealmList itemAlbumUsers = null;
        boolean itemAlbumNotNull = false;
        java.lang.String itemAlbumNotNullItemAlbumName = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item, itemCreatedAt and itemAlbum both remain null, so
                // itemAlbumNotNull becomes false.
                if (item != null) {
                    // read item.createdAt
                    itemCreatedAt = item.getCreatedAt();
                    // read item.album
                    itemAlbum = item.getAlbum();
                }
                itemAlbumNotNull = (itemAlbum) != (null);
            // Bits 0x10 and 0x8 are added only to the local copy, never to mDirtyFlags, and record
            // which side of the album-null test this pass took.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemAlbumNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // The users list is read only from an existing album; otherwise setAdapter
                // receives null.
                if (itemAlbum != null) {
                    // read item.album.users
                    itemAlbumUsers = itemAlbum.getUsers();
                }
        }
        // Example: setItem with an album gives 0x1, then 0x11 after the test above, so the name is
        // read. With a null album it is 0x9, this block is skipped and itemAlbumName stays null.
        if ((dirtyFlags & 0x10L) != 0) {

                if (itemAlbum != null) {
                    // read item.album.name
                    itemAlbumName = itemAlbum.getName();
                }
        }
        // Picks the album name only when the album exists; otherwise null, which matches the value
        // left when the block above is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (item.album) != (null) ? item.album.name : null
                itemAlbumNotNullItemAlbumName = itemAlbumNotNull ? itemAlbumName : null;
        }
        // All three item-driven views are refreshed together, so any item change rewrites the
        // name, the date and the user list.
        if ((dirtyFlags & 0x5L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.albumNameTextView, itemAlbumNotNullItemAlbumName);
                com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.setDate(this.createdTextView, itemCreatedAt);
                com.example.tuattran.keepsecretandroid.view.adapter.base.RecyclerViewAdapter.setAdapter(this.recyclerView, itemAlbumUsers);
        }
        // Runs on a theme change (0x2) or on invalidation (0x4), never on an item change alone.
        if ((dirtyFlags & 0x6L) != 0) {

            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.titleColor(this.albumNameTextView, theme);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.detailColor(this.createdTextView, theme);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.secondaryBackgroundColor(this.itemLayout, theme);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.secondaryBackgroundColor(this.cardView1, theme);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.secondaryBackgroundColor(this.cardView2, theme);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.secondaryBackgroundColor(this.constraintLayout, theme);
        }
    }

    @NonNull
    public static ItemShareAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShareAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, optionally attaching it to
        // root.
        return (ItemShareAlbumBinding) DataBindingUtil.inflate(inflater, R.layout.item_share_album, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShareAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShareAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and relies on bind's tag check.
        return bind(inflater.inflate(R.layout.item_share_album, null, false), bindingComponent);
    }

    @NonNull
    public static ItemShareAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShareAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout's root, including one with a null tag, makes bind
        // throw.
        if (!"layout/item_share_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShareAlbumBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): theme
        flag 2 (0x4L): null
        flag 3 (0x8L): (item.album) != (null) is false
        flag 4 (0x10L): (item.album) != (null) is true
    flag mapping end*/
}

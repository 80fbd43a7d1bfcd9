/*
 * Binds an Attachment and an AppTheme to the item_picture_detail layout. The attachment supplies
 * the name text, the thumbnail and the selection overlay, while the theme supplies the colors of
 * the name and description texts. The factories check the root tag, the constructor collects the
 * five views, and each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the instance lock and reruns only the groups
 * whose bits are set, so a theme change recolors the text without reloading the image.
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
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;
import com.facebook.drawee.view.SimpleDraweeView;

public class ItemPictureDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final TextView attachmentNameTextView;
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final SimpleDraweeView imageView;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ConstraintLayout selectedLayout;
    // variables
    @Nullable
    private Attachment mItem;
    @Nullable
    private AppTheme mTheme;
    /**
     * Bit 1 is the item, bit 2 the theme and bit 4 a full rebind. The value -1 marks everything
     * dirty until the constructor's invalidateAll narrows it to 4, which both masks in
     * executeBindings include.
     */
    private long mDirtyFlags = -1L;

    public ItemPictureDetailBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View parent) {
        super(dataBindingComponent, parent, 0);
        // Array slots as read below: 0 is the root itemLayout, 1 the image, 2 and 3 the two texts,
        // and 4 the selection overlay.
        final Object[] bindings = mapBindings(dataBindingComponent, parent, 5, sIncludes, sViewsWithIds);
        this.attachmentNameTextView = (TextView) bindings[2];
        this.attachmentNameTextView.setTag(null);
        this.descriptionTextView = (TextView) bindings[3];
        this.descriptionTextView.setTag(null);
        this.imageView = (SimpleDraweeView) bindings[1];
        this.imageView.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.selectedLayout = (ConstraintLayout) bindings[4];
        this.selectedLayout.setTag(null);
        setRootTag(parent);
        // Sets bit 4 so the first pass runs both the item group and the theme group even if
        // neither setter has been called.
        invalidateAll();
    }

    @NonNull
    public static ItemPictureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPictureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPictureDetailBinding) DataBindingUtil.<ItemPictureDetailBinding>inflate(inflater, R.layout.item_picture_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPictureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached from any parent, so the caller must attach the returned root.
        return bind(inflater.inflate(R.layout.item_picture_detail, null, false), component);
    }

    @NonNull
    public static ItemPictureDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPictureDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted. A view inflated from
        // item_picture, for example, carries a different tag and throws.
        if (!"layout/item_picture_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPictureDetailBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. Changes inside the Attachment or AppTheme objects show
        // up only after their setter or invalidateAll is called again.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, because both masks 5 and 6 include it.
            mDirtyFlags = 4;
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
        // Id 2 routes to the item and id 5 to the theme, matching the ids each setter passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setItem((Attachment) variable);
        } else if (5 == variableId) {
            setTheme((AppTheme) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Attachment item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 1 feeds only mask 5, so for a new item only the name, image and selection group
            // reruns.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public Attachment getItem() {
        return mItem;
    }

    public void setTheme(@Nullable AppTheme theme) {
        this.mTheme = theme;
        synchronized (this) {
            // Bit 2 feeds only mask 6, so a theme change recolors the two texts without reloading
            // the thumbnail.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public AppTheme getTheme() {
        return mTheme;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags atomically. A setter running during this pass sets a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item
        final Attachment item = mItem;
        // field theme
        final AppTheme theme = mTheme;
        // field booleans
        boolean itemIsSelected = false;
        // field strings
        String itemName = null;
        String itemThumbnailUrl = null;

        // Mask 5 means the item changed or a full rebind was requested. A null item leaves a null
        // name, a null URL and false, and these are still pushed to the views below.
        if ((dirtyFlags & 5L) != 0) {
            // read item
            if (item != null) {
                // read item.thumbnailUrl
                itemThumbnailUrl = item.getThumbnailUrl();
                // read item.isSelected
                itemIsSelected = item.isSelected();
                // read item.name
                itemName = item.getName();
            }
        }
        // batch binding
        if ((dirtyFlags & 5) != 0) {
            // Example: setItem with a named, selected attachment gives flags 1. Since 1 & 5 is
            // nonzero, the name, thumbnail and overlay update. Since 1 & 6 is zero, the colors are
            // left alone.
            TextViewBindingAdapter.setText(this.attachmentNameTextView, itemName);
            ViewBindingAdapter.loadImage(this.imageView, itemThumbnailUrl);
            ViewBindingAdapter.setVisible(this.selectedLayout, itemIsSelected);
        }
        // Mask 6 means the theme changed or a full rebind was requested. For descriptionTextView
        // this binding sets only the color, never the text.
        if ((dirtyFlags & 6) != 0) {
            ViewBindingAdapter.titleColor(this.attachmentNameTextView, theme);
            ViewBindingAdapter.detailColor(this.descriptionTextView, theme);
        }
    }
}

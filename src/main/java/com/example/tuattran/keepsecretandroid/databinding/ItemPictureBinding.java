/*
 * Binds one Attachment to the item_picture layout. It shows the attachment's thumbnail in
 * imageView and drives selectedLayout from the attachment's selected state. Instances come from
 * the inflate or bind factories, which check the root view's layout tag before the constructor
 * collects the child views. setItem stores the attachment, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the instance lock and pushes the
 * values into the views through ViewBindingAdapter. setItem and invalidateAll share the
 * mDirtyFlags bit set, so a change recorded by either is applied on the next pass.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

public class ItemPictureBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cloudImageView, 3);
        sViewsWithIds.put(R.id.videoImageView, 4);
    }

    @NonNull
    public final AppCompatImageView cloudImageView;
    @NonNull
    public final SimpleDraweeView imageView;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ConstraintLayout selectedLayout;
    @NonNull
    public final AppCompatImageView videoImageView;
    /**
     * Bit 1 means the item changed and bit 2 means a full rebind. The starting value of -1 marks
     * everything dirty, and the constructor's invalidateAll then narrows it to 2, which still
     * covers every binding because executeBindings tests the mask 3.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Attachment mItem;

    public ItemPictureBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View parent) {
        super(dataBindingComponent, parent, 0);
        // The count 5 sizes the array. Slots 0 to 2 hold the views bound below, which have their
        // tags reset to null once mapped. Slots 3 and 4 come from sViewsWithIds, and those views
        // keep their tags.
        final Object[] bindings = mapBindings(dataBindingComponent, parent, 5, sIncludes, sViewsWithIds);
        this.cloudImageView = (AppCompatImageView) bindings[3];
        this.imageView = (SimpleDraweeView) bindings[1];
        this.imageView.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.selectedLayout = (ConstraintLayout) bindings[2];
        this.selectedLayout.setTag(null);
        this.videoImageView = (AppCompatImageView) bindings[4];
        setRootTag(parent);
        // Sets the full-rebind bit so the first binding pass fills every view even before setItem
        // is called.
        invalidateAll();
    }

    @NonNull
    public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil for the layout R.layout.item_picture, and casts the result
        // to this type.
        return (ItemPictureBinding) DataBindingUtil.<ItemPictureBinding>inflate(inflater, R.layout.item_picture, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the returned root is detached and the caller must add it
        // to a ViewGroup.
        return bind(inflater.inflate(R.layout.item_picture, null, false), component);
    }

    @NonNull
    public static ItemPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPictureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from item_picture: its root tag must equal this layout's
        // marker, so a view from any other layout throws here.
        if (!"layout/item_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPictureBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because no observable field is watched. Edits made inside
        // an Attachment reach the views only when setItem or invalidateAll is called again.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in, because bit 2 already forces every
            // expression in executeBindings to rerun.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, whether from setItem or from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 belongs to this layout. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable was not accepted.
        if (2 == variableId) {
            setItem((Attachment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Attachment item) {
        // The field is written before the dirty bit is set, so the pass triggered below reads the
        // new attachment.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies property listeners with id 2, the same id setVariable maps to this setter, and
        // then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public Attachment getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step. A setItem that arrives during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item
        final Attachment item = mItem;
        // field booleans
        boolean itemIsSelected = false;
        // field strings
        String itemThumbnailUrl = null;

        // Mask 3 covers bit 1 (item set) and bit 2 (invalidateAll). With a null item the defaults
        // stay, a null URL and false, so the same calls still run and overwrite whatever a
        // previous item left in the views.
        if ((dirtyFlags & 3L) != 0) {
            // read item
            if (item != null) {
                // read item.thumbnailUrl
                itemThumbnailUrl = item.getThumbnailUrl();
                // read item.isSelected
                itemIsSelected = item.isSelected();
            }
        }
        // batch binding
        if ((dirtyFlags & 3) != 0) {
            // Example: an attachment that is selected and has a thumbnail URL passes that URL to
            // loadImage and true to setVisible for selectedLayout. The cloud and video icons are
            // never touched here.
            ViewBindingAdapter.loadImage(this.imageView, itemThumbnailUrl);
            ViewBindingAdapter.setVisible(this.selectedLayout, itemIsSelected);
        }
    }
}

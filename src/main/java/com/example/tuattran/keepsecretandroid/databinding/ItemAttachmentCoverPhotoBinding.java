/*
 * Binds an Attachment to the item_attachment_cover_photo layout. Its only bound expression passes
 * the attachment's selected state to the project's ViewBindingAdapter.setVisible for the inner
 * layout mboundView1. setItem stores the attachment, sets bit 0x1 under the lock and schedules a
 * rebind. executeBindings then clears the flags and applies the state when the item bit or the
 * full-rebind bit 0x2 is set. The image view and disableLayout are exposed as fields and are not
 * touched by any binding in this class.
 */
package com.example.tuattran.keepsecretandroid.databinding;

/**
 * Binds item_attachment_cover_photo, one attachment offered as an album cover. The selection overlay
 * shows while the attachment is selected; the adapter loads the image and toggles disableLayout.
 */
public class ItemAttachmentCoverPhotoBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView and disableLayout are located by id into slots 2 and 3. Neither appears in any
        // expression, so they are only exposed to callers.
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.imageView, 2);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.disableLayout, 3);
    }
    // views
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout disableLayout;
    @android.support.annotation.NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imageView;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout itemLayout;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    // variables
    @android.support.annotation.Nullable
    private com.example.tuattran.keepsecretandroid.model.entity.Attachment mItem;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAttachmentCoverPhotoBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // The walk fills 4 slots: 0 is itemLayout, 1 is mboundView1, 2 is imageView and 3 is
        // disableLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.disableLayout = (android.support.constraint.ConstraintLayout) bindings[3];
        this.imageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.itemLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        // Only the root and mboundView1 are found by binding tags, so only they have tags cleared;
        // the two views found by id keep whatever tags they carry.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. After construction the first executeBindings
                // therefore applies the selected state even when no item has been set.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only id handled, routed to setItem. Any other id returns false.
        if (2 == variableId) {
            setItem((com.example.tuattran.keepsecretandroid.model.entity.Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@android.support.annotation.Nullable com.example.tuattran.keepsecretandroid.model.entity.Attachment Item) {
        // The attachment is stored before bit 0x1 is raised, so the pass that clears the bit reads
        // this attachment.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This tells observers of the binding that property 2 changed. The views are not updated
        // until executeBindings runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.example.tuattran.keepsecretandroid.model.entity.Attachment getItem() {
        return mItem;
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
            // The copy and reset are done together under the lock, so a setItem call made while
            // bindings run raises a bit for the following pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.example.tuattran.keepsecretandroid.model.entity.Attachment item = mItem;
        boolean itemSelected = false;

        // 0x3 covers both flags in this class. A null item leaves itemSelected false, so
        // setVisible receives false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.setVisible(this.mboundView1, itemSelected);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @android.support.annotation.NonNull
    public static ItemAttachmentCoverPhotoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAttachmentCoverPhotoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemAttachmentCoverPhotoBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.item_attachment_cover_photo, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemAttachmentCoverPhotoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAttachmentCoverPhotoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false leaves the root's layout_ attributes
        // unresolved against any parent.
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.item_attachment_cover_photo, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemAttachmentCoverPhotoBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemAttachmentCoverPhotoBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout is rejected here with the tag that was found.
        if (!"layout/item_attachment_cover_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAttachmentCoverPhotoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

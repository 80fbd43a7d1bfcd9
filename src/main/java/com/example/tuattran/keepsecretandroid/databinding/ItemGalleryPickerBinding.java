/*
 * Wraps the item_gallery_picker layout: a FrameLayout root with a SimpleDraweeView thumbnail,
 * duration and name TextViews and a selection ConstraintLayout. Nothing is data-bound, so the
 * class only maps the view tree into five slots and exposes the views as fields. It keeps the
 * usual dirty-flag cycle with a single invalidate bit. The static inflate and bind methods are the
 * way in, and both end by checking the root's layout tag.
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

public class ItemGalleryPickerBinding extends ViewDataBinding {

  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  /**
   * Slots: thumbnail 1, duration 2, name 3, selection 4, with the root FrameLayout at 0; the
   * constructor's count of 5 covers slots 0 to 4.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.file_thumbnail, 1);
    viewsWithIds.put(R.id.file_duration, 2);
    viewsWithIds.put(R.id.file_name, 3);
    viewsWithIds.put(R.id.itemSelected, 4);
  }
  // views
  @NonNull
  public final android.widget.TextView fileDuration;
  @NonNull
  public final android.widget.TextView fileName;
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView fileThumbnail;
  @NonNull
  public final android.support.constraint.ConstraintLayout itemSelected;
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  // runtime
  private long dirtyFlags = -1L;

  public ItemGalleryPickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // No observable slots are reserved, matching the empty onFieldChange.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
    this.fileDuration = (android.widget.TextView) bindings[2];
    this.fileName = (android.widget.TextView) bindings[3];
    // fileThumbnail comes from slot 1 although its field is declared third; fields follow name
    // order, while slots follow the id map.
    this.fileThumbnail = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
    this.itemSelected = (android.support.constraint.ConstraintLayout) bindings[4];
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clearing the root's plain tag drops the layout tag string, and setRootTag then attaches this
    // binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the sole flag and means invalidate all.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every id with no effect, since the layout has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Snapshot and clear happen under the lock; there are no expressions to evaluate afterwards.
      this.dirtyFlags = 0;
    }
  }

  @NonNull
  public static ItemGalleryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemGalleryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemGalleryPickerBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.item_gallery_picker, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemGalleryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemGalleryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and goes through bind for the tag check.
    return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.item_gallery_picker, null, false), bindingComponent);
  }
  @NonNull
  public static ItemGalleryPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemGalleryPickerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Fails with a RuntimeException when the view's tag is not this layout's, including a view
    // this class has already bound.
    if (!"layout/item_gallery_picker_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemGalleryPickerBinding(bindingComponent, view);
  }
}

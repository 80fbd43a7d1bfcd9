/*
 * Holds typed references to the views of the item_file_picker layout: an icon, a name label and a
 * selection container under a ConstraintLayout root. No variables are bound, so the dirty-flag
 * cycle only records and clears one invalidate bit and executeBindings writes nothing to the
 * views. Instances come from inflate or bind, and the public view fields are what callers work
 * with.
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

public class ItemFilePickerBinding extends ViewDataBinding {

  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  /**
   * Slots used by mapBindings: iconImageView 1, nameTextView 2, itemSelected 3, with the root at
   * 0, giving the 4 slots requested in the constructor.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.iconImageView, 1);
    viewsWithIds.put(R.id.nameTextView, 2);
    viewsWithIds.put(R.id.itemSelected, 3);
  }
  // views
  @NonNull
  public final android.widget.ImageView iconImageView;
  @NonNull
  public final android.support.constraint.ConstraintLayout itemSelected;
  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.TextView nameTextView;

  // runtime
  private long dirtyFlags = -1L;

  public ItemFilePickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 means no observable slots, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
    this.iconImageView = (android.widget.ImageView) bindings[1];
    this.itemSelected = (android.support.constraint.ConstraintLayout) bindings[3];
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    // Clearing the root's plain tag removes the layout tag that bind checked, and setRootTag then
    // attaches this binding to the root.
    this.rootLayout.setTag(null);
    this.nameTextView = (android.widget.TextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this class uses; it means invalidate all.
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
    // The layout has no variables; every id is reported as set without anything being stored.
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
      // Takes and clears the flags under the lock; with no bound expressions this only ends the
      // pending state reported by hasPendingBindings.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @NonNull
  public static ItemFilePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemFilePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemFilePickerBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.item_file_picker, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemFilePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and passes through bind, so the tag check runs.
    return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.item_file_picker, null, false), bindingComponent);
  }
  @NonNull
  public static ItemFilePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemFilePickerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws a RuntimeException for a view without this layout's tag, including a root this class
    // already bound, since the constructor clears that tag.
    if (!"layout/item_file_picker_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemFilePickerBinding(bindingComponent, view);
  }
}

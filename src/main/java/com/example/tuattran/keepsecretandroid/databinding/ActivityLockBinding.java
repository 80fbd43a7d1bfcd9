/*
 * Binds the lock screen layout. It maps the inflated views into public fields, carries an included
 * transparent toolbar binding and holds a lock view model reference. No view reads from the view
 * model, so executeBindings only clears the dirty flags and hands control to the toolbar binding.
 * setViewModel stores the model without registering a listener or requesting a rebind, so changes
 * to the model do not cause a pass here.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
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

public class ActivityLockBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are seven slots: the root at 0, the included toolbar at 1, and the views found by id
    // at 2 to 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_transparent"},
        new int[] {1},
        new int[] {R.layout.toolbar_transparent});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView3, 2);
    sViewsWithIds.put(R.id.constraintLayout, 3);
    sViewsWithIds.put(R.id.passwordEditText, 4);
    sViewsWithIds.put(R.id.guideline, 5);
    sViewsWithIds.put(R.id.keyboardView, 6);
  }
  // views
  @NonNull
  public final android.support.constraint.ConstraintLayout constraintLayout;
  @NonNull
  public final android.support.constraint.Guideline guideline;
  @NonNull
  public final android.widget.ImageView imageView3;
  @NonNull
  public final com.example.tuattran.keepsecretandroid.view.widget.keyboardView.KeyboardView keyboardView;
  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.EditText passwordEditText;
  @Nullable
  public final com.example.tuattran.keepsecretandroid.databinding.ToolbarTransparentBinding toolbarTransparent;
  // variables
  @Nullable
  private com.example.tuattran.keepsecretandroid.viewmodel.authentication.LockViewModel mViewModel;

  public ActivityLockBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two observable slots are reserved: 0 for the toolbar and 1 for the view model, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 2);
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[3];
    this.guideline = (android.support.constraint.Guideline) bindings[5];
    this.imageView3 = (android.widget.ImageView) bindings[2];
    this.keyboardView = (com.example.tuattran.keepsecretandroid.view.widget.keyboardView.KeyboardView) bindings[6];
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.passwordEditText = (android.widget.EditText) bindings[4];
    this.toolbarTransparent = (com.example.tuattran.keepsecretandroid.databinding.ToolbarTransparentBinding) bindings[1];
    // Makes this binding the parent of the toolbar binding, so the toolbar's passes run inside
    // this binding's executeBindings.
    setContainedBinding(this.toolbarTransparent);
    setRootTag(root);
    // Sets flag 2 and invalidates the toolbar, so the first pass also runs the toolbar's bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Flag 2 (0x4) marks a full refresh. executeBindings does not branch on it, but it
            // keeps hasPendingBindings true until the next pass clears it.
            mDirtyFlags = 0x4L;
    }
    toolbarTransparent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work while any of this binding's own flags is set, and otherwise defers
        // to the toolbar.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarTransparent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 6 is handled; any other id returns false.
    if (6 == variableId) {
      setViewModel((com.example.tuattran.keepsecretandroid.viewmodel.authentication.LockViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.example.tuattran.keepsecretandroid.viewmodel.authentication.LockViewModel viewModel) {
    // Only stores the reference. No dirty bit is set and no rebind is requested, since
    // executeBindings reads nothing from the model.
    this.mViewModel = viewModel;
  }
  @Nullable
  public com.example.tuattran.keepsecretandroid.viewmodel.authentication.LockViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarTransparent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the toolbar and 1 is the view model. Each sets its own bit, so
    // hasPendingBindings reports work until the next pass.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarTransparent((com.example.tuattran.keepsecretandroid.databinding.ToolbarTransparentBinding) object, fieldId);
      case 1 :
        return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.authentication.LockViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarTransparent(com.example.tuattran.keepsecretandroid.databinding.ToolbarTransparentBinding ToolbarTransparent, int fieldId) {
    // Only fieldId 0 sets the bit; any other id returns false and leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.example.tuattran.keepsecretandroid.viewmodel.authentication.LockViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags under the lock ends the pending state that hasPendingBindings reports.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The toolbar's bindings run on every pass, so its own changes are applied even though this
    // binding updates no views itself.
    executeBindingsOn(toolbarTransparent);
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityLockBinding) DataBindingUtil.inflate(inflater, R.layout.activity_lock, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_lock, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged for this layout is accepted; any other view, including one with no tag,
    // throws.
    if (!"layout/activity_lock_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityLockBinding(bindingComponent, view);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarTransparent
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}

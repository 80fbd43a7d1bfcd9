/*
 * Binds the item_feature_dialog layout to a KeepSecretViewModel, exposing its header view and list
 * and painting the root LinearLayout's background from the model's appTheme. Setting the model, or
 * a change notice from the model or from its appTheme field, sets bits in dirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits, re-reads the theme and applies it.
 * Instances come from the static inflate and bind methods, which reach the constructor only after
 * checking the root view's layout tag. dirtyFlags is only read or written inside blocks
 * synchronized on this object.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

public class ItemFeatureDialogBinding extends ViewDataBinding {

  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  /**
   * Gives each view id its slot in the array that mapBindings fills; slot 0 is the root, so
   * headerLayout lands at 1 and recyclerView at 2.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.headerLayout, 1);
    viewsWithIds.put(R.id.recyclerView, 2);
  }
  // views
  @NonNull
  public final com.example.tuattran.keepsecretandroid.view.widget.ExpandHeaderView headerLayout;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;
  // variables
  @Nullable
  private KeepSecretViewModel viewModel;

  // runtime
  private long dirtyFlags = -1L;

  public ItemFeatureDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 reserves two observable slots, 0 for viewModel.appTheme and 1 for viewModel itself,
    // matching the cases in onFieldChange; mapBindings then fills 3 slots, the root plus two ids.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
    this.headerLayout = (com.example.tuattran.keepsecretandroid.view.widget.ExpandHeaderView) bindings[1];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's plain tag removes the layout tag that bind checked, and setRootTag then
    // attaches this binding to the root view.
    this.rootLayout.setTag(null);
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
    setRootTag(root);
    // Marks everything dirty so the first pass applies the theme even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the invalidate-all bit; on its own it still passes the 0x7 mask in executeBindings.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means a rebind was requested and executeBindings has not yet cleared it.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable id 6 is accepted; any other id returns false so the caller learns this layout
    // has no such variable.
    boolean variableSet = true;
    // 6 is the generated id of the viewModel variable
    if (6 == variableId) {
      // A non-null value of another type makes this cast throw ClassCastException.
      setViewModel((KeepSecretViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable KeepSecretViewModel viewModel) {
    // Moves the slot 1 listener from any previous model to this one, or drops it for null, so
    // notices from an old model stop arriving.
    updateRegistration(1, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 marks the model as changed; notifyPropertyChanged(6) then tells observers of this
      // binding that viewModel changed, and requestRebind schedules executeBindings.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Nullable
  public KeepSecretViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 for the appTheme field, 1 for the
    // model; a true result asks the base class for a rebind, and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAppTheme((android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme>) object, fieldId);
      case 1 :
        return onChangeViewModel((KeepSecretViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAppTheme(android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> ViewModelAppTheme, int fieldId) {
    // Only field id 0 sets bit 0x1; any other id returns false, so no rebind follows.
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(KeepSecretViewModel ViewModel, int fieldId) {
    // Only field id 0 counts as a model change and sets 0x2, since the theme getter is the only
    // model property this layout reads.
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags in one locked step means a change that lands while binding
      // runs sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    KeepSecretViewModel viewModel = this.viewModel;
    com.example.tuattran.keepsecretandroid.view.theme.AppTheme viewModelAppTheme = null;

    // 0x7 covers all three bits, so any change re-reads the theme; for example setViewModel alone
    // leaves 0x2, and 0x2 & 0x7 = 0x2, so this block runs.
    if ((dirtyFlags & 0x7L) != 0) {
        ObservableField<AppTheme> viewModelAppTheme1 = null;

        if (viewModel != null) {
          // read viewModel.appTheme
          viewModelAppTheme1 = viewModel.getAppTheme();
        }
        // Re-registering slot 0 on every pass moves the listener to the current model's appTheme
        // field, or clears it when the model or field is null.
        updateRegistration(0, viewModelAppTheme1);


        if (viewModelAppTheme1 != null) {
          // read viewModel.appTheme.get()
          viewModelAppTheme = viewModelAppTheme1.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // backgroundColor receives null whenever the model, its appTheme field or that field's
        // value is null.
        com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.backgroundColor(this.rootLayout, viewModelAppTheme);
    }
  }

  @NonNull
  public static ItemFeatureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the four-argument form lets DataBindingUtil inflate
    // into root and create the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemFeatureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemFeatureDialogBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.item_feature_dialog, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemFeatureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemFeatureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and goes through bind, so the layout tag is checked before
    // construction.
    return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.item_feature_dialog, null, false), bindingComponent);
  }
  @NonNull
  public static ItemFeatureDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemFeatureDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view from another layout, or a root this class already bound (the constructor clears its
    // tag), fails here with a RuntimeException.
    if (!"layout/item_feature_dialog_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemFeatureDialogBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.appTheme
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}

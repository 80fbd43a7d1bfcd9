/*
 * Binds the join-shared-album screen to a view model. The album name field shows the model's code
 * value and writes edits back to it, and the progress wheel's visibility follows the model's
 * submitting flag. An included toolbar binding is carried along with the screen. Observable
 * changes arrive through onFieldChange, which sets bits in mDirtyFlags, and requestRebind later
 * leads to executeBindings. executeBindings snapshots and clears those bits and updates only the
 * views whose masks match. The constructor maps the inflated tree into fields and then calls
 * invalidateAll, so the first pass installs the text watcher and reads every value.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.R;

public class ActivityJoinShareAlbumBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots are tracked in all; the toolbar layout included under the root (index 0) lands in
    // slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {3},
        new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    // joinButton has an id but no expression, so it is found by id and stored in slot 4.
    sViewsWithIds.put(R.id.joinButton, 4);
  }
  // views
  @NonNull
  public final android.widget.EditText albumNameEditText;
  @Nullable
  public final com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding inviteToolbar;
  @NonNull
  public final android.widget.Button joinButton;
  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;
  @NonNull
  private final com.quanorel.view.ProgressWheel progressWheel;
  // variables
  @Nullable
  private com.example.tuattran.keepsecretandroid.viewmodel.shared.JoinShareAlbumViewModel mViewModel;
  // Inverse Binding Event Handlers
  private InverseBindingListener albumNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
      // Runs when the user edits the album name field. It copies the field's text into
      // viewModel.code, and does nothing if the view model or its code field is null.
      @Override
      public void onChange() {
          // Inverse of viewModel.code.get()
          //         is viewModel.code.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(albumNameEditText);
          // localize variables for thread safety
          // viewModel.code != null
          boolean viewModelCodeJavaLangObjectNull = false;
          // viewModel
          com.example.tuattran.keepsecretandroid.viewmodel.shared.JoinShareAlbumViewModel viewModel = mViewModel;
          // viewModel.code != null
          java.lang.Object viewModelCodeJavaLangObject = null;
          // viewModel.code
          android.databinding.ObservableField<java.lang.String> viewModelCode = null;

          viewModelCodeJavaLangObjectNull = (viewModel) != (null);
          if (viewModelCodeJavaLangObjectNull) {

            viewModelCode = viewModel.getCode();

            viewModelCodeJavaLangObject = viewModelCode;

            viewModelCodeJavaLangObjectNull = (viewModelCodeJavaLangObject) != (null);
            if (viewModelCodeJavaLangObjectNull) {

              viewModelCode.set(((java.lang.String)(callbackArg_0)));
            }
          }
      }
  };

  public ActivityJoinShareAlbumBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the number of observable slots (0 to 3) this binding may listen on, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 4);
    // Array layout: 0 root, 1 edit text, 2 progress wheel, 3 included toolbar, 4 join button.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.albumNameEditText = (android.widget.EditText) bindings[1];
    this.albumNameEditText.setTag(null);
    this.inviteToolbar = (com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) bindings[3];
    // Makes this binding the parent of the toolbar binding, so the toolbar's passes are driven
    // from here through executeBindingsOn.
    setContainedBinding(this.inviteToolbar);
    this.joinButton = (android.widget.Button) bindings[4];
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressWheel = (com.quanorel.view.ProgressWheel) bindings[2];
    this.progressWheel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Flag 4 (0x10) is the full-refresh bit. Both value masks, 0x19 and 0x1c, include it,
            // and it alone installs the text watcher, so this one bit redoes every step.
            mDirtyFlags = 0x10L;
    }
    // Invalidates the included toolbar too, so a full refresh reaches it.
    inviteToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work if any of this binding's own flags is set, and otherwise defers to
        // the toolbar.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (inviteToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 6 is handled; any other id returns false so the caller knows it was not
    // taken.
    if (6 == variableId) {
      setViewModel((com.example.tuattran.keepsecretandroid.viewmodel.shared.JoinShareAlbumViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.example.tuattran.keepsecretandroid.viewmodel.shared.JoinShareAlbumViewModel viewModel) {
    // Slot 3 listens on the view model itself. Passing a new model moves the listener to it, and
    // passing null leaves nothing registered in that slot.
    updateRegistration(3, viewModel);
    this.mViewModel = viewModel;
    synchronized(this) {
      // Flag 3 (0x8) lies in both 0x19 and 0x1c, so the next pass rereads both code and
      // isSubmitting from the new model.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Nullable
  public com.example.tuattran.keepsecretandroid.viewmodel.shared.JoinShareAlbumViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    inviteToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, and each case marks that slot's own
    // dirty bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeInviteToolbar((com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) object, fieldId);
      case 2 :
        return onChangeViewModelIsSubmitting((android.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.shared.JoinShareAlbumViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCode(android.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
    // Only fieldId 0 marks the flag; any other id returns false and leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInviteToolbar(com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding InviteToolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsSubmitting(android.databinding.ObservableBoolean ViewModelIsSubmitting, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.example.tuattran.keepsecretandroid.viewmodel.shared.JoinShareAlbumViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a change that arrives during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel
    com.example.tuattran.keepsecretandroid.viewmodel.shared.JoinShareAlbumViewModel viewModel = mViewModel;
    // viewModel.code
    android.databinding.ObservableField<java.lang.String> viewModelCode = null;
    // viewModel.isSubmitting.get()
    boolean viewModelIsSubmittingGet = false;
    // viewModel.code.get()
    java.lang.String viewModelCodeGet = null;
    // viewModel.isSubmitting
    android.databinding.ObservableBoolean viewModelIsSubmitting = null;

    // Mask 0x19 covers code (0x1), viewModel (0x8) and full refresh (0x10). For example, a new
    // model sets 0x8, and 0x8 & 0x19 = 0x8, so code is reread.
    if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
            // read viewModel.code
            viewModelCode = viewModel.getCode();
        }
        // Re-points slot 0's listener at the current code field before reading it. When that field
        // is null, nothing is left registered there.
        updateRegistration(0, viewModelCode);


        if (viewModelCode != null) {
            // read viewModel.code.get()
            viewModelCodeGet = viewModelCode.get();
        }
    }
    // Mask 0x1c covers isSubmitting (0x4), viewModel (0x8) and full refresh (0x10). A missing
    // model or field leaves viewModelIsSubmittingGet at false.
    if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
            // read viewModel.isSubmitting
            viewModelIsSubmitting = viewModel.isSubmitting();
        }
        updateRegistration(2, viewModelIsSubmitting);


        if (viewModelIsSubmitting != null) {
            // read viewModel.isSubmitting.get()
            viewModelIsSubmittingGet = viewModelIsSubmitting.get();
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // Passes null when the model or its code is absent.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.albumNameEditText, viewModelCodeGet);
    }
    // Only flag 4 attaches the watcher, so it is installed on full invalidations and not on each
    // change of value.
    if ((dirtyFlags & 0x10L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.albumNameEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, albumNameEditTextandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // The wheel's visibility is driven by the submitting flag, which is false when there is no
        // model.
        com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.setVisible(this.progressWheel, viewModelIsSubmittingGet);
    }
    // The toolbar's bindings run after this binding's own views.
    executeBindingsOn(inviteToolbar);
  }

  @NonNull
  public static ActivityJoinShareAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJoinShareAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityJoinShareAlbumBinding) DataBindingUtil.inflate(inflater, R.layout.activity_join_share_album, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityJoinShareAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJoinShareAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_join_share_album, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityJoinShareAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJoinShareAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged for this layout is accepted; any other view, including one with no tag,
    // throws.
    if (!"layout/activity_join_share_album_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityJoinShareAlbumBinding(bindingComponent, view);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.code
      flag 1 (0x2L): inviteToolbar
      flag 2 (0x4L): viewModel.isSubmitting
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Connects the activity_photo_picker views, and an included picker toolbar binding, to a
 * PhotoPickerViewModel. The attachments list feeds the RecyclerView adapter, and appTheme colours
 * the page background and the select button. Changes to the view model, the list or the theme
 * field set separate bits in mDirtyFlags. executeBindings uses masks so that it reads again only
 * the chain touched by a change, then always runs the toolbar's own pending bindings.
 * Invalidation, pending checks and the lifecycle owner are all passed on to the toolbar binding as
 * well.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.view.View;

/**
 * Binds activity_photo_picker to a PhotoPickerViewModel: the attachments list feeds the grid and
 * appTheme colours the page and the select button. The picker toolbar is included.
 */
public class ActivityPhotoPickerBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for the four mapped views. The include in the root, at index 0, fills slot 3 with
        // a toolbar_photo_picker binding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_photo_picker"},
            new int[] {3},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.toolbar_photo_picker});
        // No view is looked up by id alone.
        sViewsWithIds = null;
    }

    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the toolbar's own binding rather than a plain View.
     */
    @android.support.annotation.Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ToolbarPhotoPickerBinding photoPickerToolbar;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final android.widget.Button selectButton;
    // variables
    @android.support.annotation.Nullable
    private com.example.tuattran.keepsecretandroid.viewmodel.main.PhotoPickerViewModel mViewModel;
    // values
    // listeners
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPhotoPickerBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 4 is the number of listener slots: attachments, appTheme, toolbar and view model, in
        // the order of the onFieldChange cases.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoPickerToolbar = (com.example.tuattran.keepsecretandroid.databinding.ToolbarPhotoPickerBinding) bindings[3];
        // Makes this binding the container of the toolbar binding.
        setContainedBinding(this.photoPickerToolbar);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.selectButton = (android.widget.Button) bindings[2];
        this.selectButton.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x10, so this value makes both the list
                // branch and the theme branch run.
                mDirtyFlags = 0x10L;
        }
        // Without this call the toolbar would keep its old values on a full refresh.
        photoPickerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has unconsumed bits, or if the included toolbar has any of its
        // own.
        if (photoPickerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is BR.viewModel.
        if (6 == variableId) {
            setViewModel((com.example.tuattran.keepsecretandroid.viewmodel.main.PhotoPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.example.tuattran.keepsecretandroid.viewmodel.main.PhotoPickerViewModel ViewModel) {
        // The view model uses slot 3, so its whole-object changes arrive at onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.example.tuattran.keepsecretandroid.viewmodel.main.PhotoPickerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included toolbar observe with the same lifecycle as this
        // binding.
        photoPickerToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttachments((android.databinding.ObservableList<com.example.tuattran.keepsecretandroid.model.entity.Attachment>) object, fieldId);
            case 1 :
                return onChangeViewModelAppTheme((android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme>) object, fieldId);
            case 2 :
                return onChangePhotoPickerToolbar((com.example.tuattran.keepsecretandroid.databinding.ToolbarPhotoPickerBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.main.PhotoPickerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 on the list sets the attachments bit. Any other id is ignored and returns
     * false.
     */
    private boolean onChangeViewModelAttachments(android.databinding.ObservableList<com.example.tuattran.keepsecretandroid.model.entity.Attachment> ViewModelAttachments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> ViewModelAppTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoPickerToolbar(com.example.tuattran.keepsecretandroid.databinding.ToolbarPhotoPickerBinding PhotoPickerToolbar, int fieldId) {
        // Bit 0x4 appears in none of the masks in executeBindings. The toolbar is refreshed by
        // executeBindingsOn at the end of every pass whatever the flags hold.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.example.tuattran.keepsecretandroid.viewmodel.main.PhotoPickerViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the same lock as the read, so changes that arrive mid-pass wait for
            // the next pass.
            mDirtyFlags = 0;
        }
        // viewModel.attachments
        android.databinding.ObservableList<com.example.tuattran.keepsecretandroid.model.entity.Attachment> viewModelAttachments = null;
        // viewModel.appTheme
        android.databinding.ObservableField<com.example.tuattran.keepsecretandroid.view.theme.AppTheme> viewModelAppTheme = null;
        com.example.tuattran.keepsecretandroid.view.theme.AppTheme viewModelAppThemeGet = null;
        com.example.tuattran.keepsecretandroid.viewmodel.main.PhotoPickerViewModel viewModel = mViewModel;

        // 0x1b is 0x10, 0x8, 0x2 and 0x1 together, which is every flag except the toolbar's.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 is attachments, view model and full refresh. For example, a theme-only change
            // gives 0x2, and 0x2 & 0x19 is 0, so the list is neither read again nor handed back to
            // the adapter.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.attachments
                        viewModelAttachments = viewModel.getAttachments();
                    }
                    // Moves the slot-0 listener to the current list. When the view model is null,
                    // the slot is left with nothing to watch.
                    updateRegistration(0, viewModelAttachments);

            }
            // 0x1a is appTheme, view model and full refresh. For example, a list-only change gives
            // 0x1, and 0x1 & 0x1a is 0, so both theme adapters are skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appTheme
                        viewModelAppTheme = viewModel.getAppTheme();
                    }
                    // Slot 1 follows the current appTheme field in the same way.
                    updateRegistration(1, viewModelAppTheme);

                    if (viewModelAppTheme != null) {
                        // read viewModel.appTheme.get()
                        viewModelAppThemeGet = viewModelAppTheme.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.example.tuattran.keepsecretandroid.view.adapter.base.RecyclerViewAdapter.setAdapter(this.recyclerView, viewModelAttachments);
        }
        // Both the page background and the button take the same theme value, which can be null.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.backgroundColor(this.mboundView0, viewModelAppThemeGet);
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.buttonBackgroundDrawable(this.selectButton, viewModelAppThemeGet);
        }
        // Runs the toolbar's pending bindings at the end of every pass, after this layout's own
        // views are updated.
        executeBindingsOn(photoPickerToolbar);
    }

    @android.support.annotation.NonNull
    public static ActivityPhotoPickerBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPhotoPickerBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_photo_picker through DataBindingUtil, passing the given component,
        // parent and attach setting.
        return android.databinding.DataBindingUtil.<ActivityPhotoPickerBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.activity_photo_picker, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityPhotoPickerBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPhotoPickerBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the root through bind.
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.activity_photo_picker, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityPhotoPickerBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPhotoPickerBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of activity_photo_picker carries this tag. Any other view throws with the
        // tag it actually has.
        if (!"layout/activity_photo_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhotoPickerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.attachments
        flag 1 (0x2L): viewModel.appTheme
        flag 2 (0x4L): photoPickerToolbar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}

/*
 * Runs the create-shared-album form against a NewShareAlbumViewModel in both directions. Changes
 * to the view model, to its albumName and isSubmitting fields, and full invalidations set separate
 * bits in mDirtyFlags. executeBindings reads back only the values whose bits are set, then updates
 * the EditText text, the progress wheel's visibility and the button's click listener. Typing flows
 * the other way through albumNameEditTextandroidTextAttrChanged into albumName, and a click calls
 * createShareAlbum through OnClickListenerImpl. The included toolbar binding is forwarded
 * invalidation, pending checks, lifecycle owner and execution.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.view.View;

/**
 * Binds activity_new_share_album to a NewShareAlbumViewModel: the album name is two-way, the
 * progress wheel follows isSubmitting and the create button calls createShareAlbum. A toolbar is
 * included.
 */
public class ActivityNewShareAlbumBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots; the toolbar layout included under the root (slot 0) fills slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.toolbar});
        sViewsWithIds = null;
    }

    // views
    @android.support.annotation.NonNull
    public final android.widget.EditText albumNameEditText;
    @android.support.annotation.NonNull
    public final android.widget.Button createButton;
    @android.support.annotation.Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding inviteToolbar;
    /**
     * Kept private; bound only through setVisible.
     */
    @android.support.annotation.NonNull
    private final com.quanorel.view.ProgressWheel progressWheel;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // variables
    @android.support.annotation.Nullable
    private com.example.tuattran.keepsecretandroid.viewmodel.shared.NewShareAlbumViewModel mViewModel;
    /**
     * Created on the first pass that has a view model; later passes only re-target it through
     * setValue.
     */
    private OnClickListenerImpl mViewModelCreateShareAlbumAndroidViewViewOnClickListener;
    // values
    // listeners
    private android.databinding.InverseBindingListener albumNameEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: the typed text is written back into viewModel.albumName.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(albumNameEditText);
            // mViewModel is read at the moment of typing, not the one from the last bind pass.
            com.example.tuattran.keepsecretandroid.viewmodel.shared.NewShareAlbumViewModel viewModel = mViewModel;
            android.databinding.ObservableField<java.lang.String> viewModelAlbumName = null;
            // With no view model, or no albumName field, the typed text is dropped.
            if ((viewModel) != (null)) {
                viewModelAlbumName = viewModel.getAlbumName();
                if ((viewModelAlbumName) != (null)) {
                    // The set notifies with id 0, which sets bit 0x1 and schedules a pass that
                    // writes the field's value back into the EditText.
                    viewModelAlbumName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNewShareAlbumBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // super is told of four observed sources (local ids 0 to 3); mapBindings gives root 0,
        // EditText 1, button 2, progress wheel 3, toolbar 4.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.albumNameEditText = (android.widget.EditText) bindings[1];
        this.albumNameEditText.setTag(null);
        this.createButton = (android.widget.Button) bindings[2];
        this.createButton.setTag(null);
        this.inviteToolbar = (com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) bindings[4];
        setContainedBinding(this.inviteToolbar);
        this.progressWheel = (com.quanorel.view.ProgressWheel) bindings[3];
        this.progressWheel.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * 0x10 is the full-refresh bit; of all the bits, only it also makes executeBindings install
     * the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        inviteToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inviteToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 6 is the only variable; other ids return false, and a wrong type under id 6 fails its
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is BR.viewModel.
        if (6 == variableId) {
            setViewModel((com.example.tuattran.keepsecretandroid.viewmodel.shared.NewShareAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is watched under slot 3 and flagged with bit 0x8, which every per-view mask
     * includes, so all three views are refreshed for a new or null view model.
     */
    public void setViewModel(@android.support.annotation.Nullable com.example.tuattran.keepsecretandroid.viewmodel.shared.NewShareAlbumViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.example.tuattran.keepsecretandroid.viewmodel.shared.NewShareAlbumViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passed to the toolbar as well, so both bindings observe for the same lifetime.
     */
    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inviteToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots: 0 albumName, 1 isSubmitting, 2 toolbar, 3 view model; each handler sets its own bit
     * on field id 0 only.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlbumName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSubmitting((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeInviteToolbar((com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.shared.NewShareAlbumViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0, sent by ObservableField.set, sets bit 0x1; writes from the inverse listener
     * arrive here too.
     */
    private boolean onChangeViewModelAlbumName(android.databinding.ObservableField<java.lang.String> ViewModelAlbumName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean.set notifies with id 0 when the value changes, so each toggle sets bit
     * 0x2.
     */
    private boolean onChangeViewModelIsSubmitting(android.databinding.ObservableBoolean ViewModelIsSubmitting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 appears in none of the masks below, so a toolbar change only leads to the toolbar
     * binding being run.
     */
    private boolean onChangeInviteToolbar(com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding InviteToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object notifications mark bit 0x8.
     */
    private boolean onChangeViewModel(com.example.tuattran.keepsecretandroid.viewmodel.shared.NewShareAlbumViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are taken and zeroed under the lock; a change made while the views update marks a
     * new bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.albumName
        android.databinding.ObservableField<java.lang.String> viewModelAlbumName = null;
        java.lang.String viewModelAlbumNameGet = null;
        // viewModel.isSubmitting
        android.databinding.ObservableBoolean viewModelIsSubmitting = null;
        boolean viewModelIsSubmittingGet = false;
        android.view.View.OnClickListener viewModelCreateShareAlbumAndroidViewViewOnClickListener = null;
        com.example.tuattran.keepsecretandroid.viewmodel.shared.NewShareAlbumViewModel viewModel = mViewModel;

        // 0x1b is every bit but the toolbar's 0x4; inside it, each value has its own mask, so one
        // change does not re-read the others.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 = albumName 0x1 | view model 0x8 | full refresh 0x10, so the name is re-read
            // when any of those changed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.albumName
                        viewModelAlbumName = viewModel.getAlbumName();
                    }
                    // Slot 0 follows the current albumName field, or none when the view model is
                    // null.
                    updateRegistration(0, viewModelAlbumName);

                    if (viewModelAlbumName != null) {
                        // read viewModel.albumName.get()
                        viewModelAlbumNameGet = viewModelAlbumName.get();
                    }
            }
            // 0x1a swaps the name bit for isSubmitting's 0x2. Example: isSubmitting.set(true)
            // leaves flags at 0x2; 0x2 & 0x1a is non-zero and 0x2 & 0x19 is zero, so the wheel is
            // updated while the typed name is not overwritten.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSubmitting
                        viewModelIsSubmitting = viewModel.isSubmitting();
                    }
                    // Likewise, slot 1 follows isSubmitting.
                    updateRegistration(1, viewModelIsSubmitting);

                    if (viewModelIsSubmitting != null) {
                        // read viewModel.isSubmitting.get()
                        viewModelIsSubmittingGet = viewModelIsSubmitting.get();
                    }
            }
            // 0x18: the click target changes only with the view model or on a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {

                    // With no view model the local stays null, so the button's listener is set to
                    // null below.
                    if (viewModel != null) {
                        // read viewModel::createShareAlbum
                        viewModelCreateShareAlbumAndroidViewViewOnClickListener = (((mViewModelCreateShareAlbumAndroidViewViewOnClickListener == null) ? (mViewModelCreateShareAlbumAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCreateShareAlbumAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.albumNameEditText, viewModelAlbumNameGet);
        }
        // Without a view model or field, setVisible receives false.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.setVisible(this.progressWheel, viewModelIsSubmittingGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.createButton.setOnClickListener(viewModelCreateShareAlbumAndroidViewViewOnClickListener);
        }
        // Bit 0x10 alone: the watcher that feeds albumNameEditTextandroidTextAttrChanged is
        // installed on full refresh, not on every name change.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.albumNameEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, albumNameEditTextandroidTextAttrChanged);
        }
        // The toolbar's bindings run on each pass.
        executeBindingsOn(inviteToolbar);
    }
    // Listener stub for viewModel::createShareAlbum, reused across rebinds.
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model a click is forwarded to; only setValue replaces it.
         */
        private com.example.tuattran.keepsecretandroid.viewmodel.shared.NewShareAlbumViewModel value;
        /**
         * Returns null for a null view model, so a caller that sets the result on a view installs
         * no listener.
         */
        public OnClickListenerImpl setValue(com.example.tuattran.keepsecretandroid.viewmodel.shared.NewShareAlbumViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls createShareAlbum on whichever view model setValue last stored.
            this.value.createShareAlbum();
        }
    }

    @android.support.annotation.NonNull
    public static ActivityNewShareAlbumBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityNewShareAlbumBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityNewShareAlbumBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.activity_new_share_album, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityNewShareAlbumBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then binds with the tag check.
     */
    @android.support.annotation.NonNull
    public static ActivityNewShareAlbumBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.activity_new_share_album, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityNewShareAlbumBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root tagged as activity_new_share_album passes; any other view gets a
     * RuntimeException naming its tag.
     */
    @android.support.annotation.NonNull
    public static ActivityNewShareAlbumBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_new_share_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewShareAlbumBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.albumName
        flag 1 (0x2L): viewModel.isSubmitting
        flag 2 (0x4L): inviteToolbar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}

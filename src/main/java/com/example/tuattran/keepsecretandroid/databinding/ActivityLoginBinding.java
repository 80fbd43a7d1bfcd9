/*
 * Binds the login screen layout to a LoginViewModel. It locates the layout's views, keeps the
 * email text field in sync with viewModel.email in both directions, and shows the progress wheel
 * while viewModel.isSubmitting is true. Changes to the view model, its observable fields or the
 * included transparent toolbar each set one bit in mDirtyFlags: 0x1 email, 0x2 toolbar, 0x4
 * isSubmitting, 0x8 view model and 0x10 full invalidation. requestRebind then leads to
 * executeBindings, which takes and clears those bits and updates only the views whose inputs
 * changed. The static inflate and bind methods create instances, and bind rejects a root view
 * whose tag doesn't match this layout.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.view.View;

public class ActivityLoginBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;


    static {
        // Nine bound slots in all; root slot 0 holds one include, the toolbar_transparent layout,
        // whose binding lands in slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_transparent"},
            new int[] {3},
            new int[] {com.example.tuattran.keepsecretandroid.R.layout.toolbar_transparent});
        // Views reached only through their resource ID take slots 4 to 8, while slots 1 and 2 are
        // found without an entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.nextButton, 4);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.facebookButton, 5);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.fbButton, 6);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.googleButton, 7);
        sViewsWithIds.put(com.example.tuattran.keepsecretandroid.R.id.createAccountButton, 8);
    }

    @android.support.annotation.NonNull
    public final android.widget.Button createAccountButton;
    @android.support.annotation.NonNull
    public final android.widget.EditText emailEditText;
    @android.support.annotation.NonNull
    public final com.facebook.login.widget.LoginButton facebookButton;
    @android.support.annotation.NonNull
    public final com.example.tuattran.keepsecretandroid.view.widget.FacebookButton fbButton;
    @android.support.annotation.NonNull
    public final com.example.tuattran.keepsecretandroid.view.widget.GoogleButton googleButton;
    @android.support.annotation.Nullable
    public final com.example.tuattran.keepsecretandroid.databinding.ToolbarTransparentBinding toolbarTransparent;
    @android.support.annotation.Nullable
    private com.example.tuattran.keepsecretandroid.viewmodel.authentication.LoginViewModel mViewModel;
    /**
     * Created once in the constructor and handed to the email field's text watcher in
     * executeBindings.
     */
    private android.databinding.InverseBindingListener emailEditTextandroidTextAttrChanged;
    // dirty flag
    private long mDirtyFlags;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @android.support.annotation.NonNull
    private final com.quanorel.view.ProgressWheel mboundView2;
    @android.support.annotation.NonNull
    public final android.widget.Button nextButton;

    public ActivityLoginBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 4 is the number of observable slots this binding watches, matching localFieldId 0 to
        // 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // Edits typed into emailEditText flow back to the view model here. If mViewModel or its
        // email field is null, the edit is dropped. Otherwise the set call notifies slot 0, which
        // sets bit 0x1 and schedules a rebind that writes the text back into the field.
        this.emailEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the edited text back into viewModel.email
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
                // localize variables for thread safety
                // viewModel.email != null
                boolean viewModelEmailJavaLangObjectNull = false;
                // viewModel.email
                android.databinding.ObservableField<java.lang.String> viewModelEmail = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.example.tuattran.keepsecretandroid.viewmodel.authentication.LoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelEmail = viewModel.getEmail();

                    viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                    if (viewModelEmailJavaLangObjectNull) {




                        viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // All bits are set until invalidateAll below replaces them with 0x10.
        this.mDirtyFlags = -1L;
        // Walks the view tree under root and fills an array of 9 entries, laid out as sIncludes
        // and sViewsWithIds describe.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.createAccountButton = (android.widget.Button) bindings[8];
        this.emailEditText = (android.widget.EditText) bindings[1];
        // Views bound by expressions (slots 0, 1 and 2) have their tag cleared once mapped, while
        // the ID-only views keep theirs.
        this.emailEditText.setTag(null);
        this.facebookButton = (com.facebook.login.widget.LoginButton) bindings[5];
        this.fbButton = (com.example.tuattran.keepsecretandroid.view.widget.FacebookButton) bindings[6];
        this.googleButton = (com.example.tuattran.keepsecretandroid.view.widget.GoogleButton) bindings[7];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.quanorel.view.ProgressWheel) bindings[2];
        this.mboundView2.setTag(null);
        this.nextButton = (android.widget.Button) bindings[4];
        this.toolbarTransparent = (com.example.tuattran.keepsecretandroid.databinding.ToolbarTransparentBinding) bindings[3];
        // Links the included toolbar binding to this one; onFieldChange slot 1 handles its change
        // reports.
        setContainedBinding(this.toolbarTransparent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only 0x10 remains. Every mask in executeBindings
                // includes 0x10, so the next pass recomputes every binding and reinstalls the text
                // watcher.
                mDirtyFlags = 0x10L;
        }
        // The included toolbar is invalidated too, so a full refresh covers it.
        toolbarTransparent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is left, including 0x2 from the toolbar, or if the toolbar itself
            // has work queued.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, and it routes to setViewModel; any other id returns
        // false and leaves state untouched.
        if (6 == variableId) {
            setViewModel((com.example.tuattran.keepsecretandroid.viewmodel.authentication.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.example.tuattran.keepsecretandroid.viewmodel.authentication.LoginViewModel ViewModel) {
        // Points slot 3's change listener at the new view model before storing it, so a replaced
        // view model's changes go through slot 3 no longer.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 alone triggers both the email-text branch and the progress-wheel branch in
            // executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.example.tuattran.keepsecretandroid.viewmodel.authentication.LoginViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner.
        toolbarTransparent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to its handler; slot numbers match the first argument of the
        // updateRegistration calls. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbarTransparent((com.example.tuattran.keepsecretandroid.databinding.ToolbarTransparentBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsSubmitting((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((com.example.tuattran.keepsecretandroid.viewmodel.authentication.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(android.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id on the email observable is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarTransparent(com.example.tuattran.keepsecretandroid.databinding.ToolbarTransparentBinding ToolbarTransparent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to a re-read of isSubmitting and a new progress-wheel visibility without
     * touching the email text.
     */
    private boolean onChangeViewModelIsSubmitting(android.databinding.ObservableBoolean ViewModelIsSubmitting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.example.tuattran.keepsecretandroid.viewmodel.authentication.LoginViewModel ViewModel, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a change arriving while this pass runs
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.email
        android.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        // read viewModel.email.get()
        java.lang.String viewModelEmailGet = null;
        // viewModel.isSubmitting.get()
        boolean viewModelIsSubmittingGet = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.isSubmitting != null
        boolean viewModelIsSubmittingJavaLangObjectNull = false;
        // viewModel
        com.example.tuattran.keepsecretandroid.viewmodel.authentication.LoginViewModel viewModel = mViewModel;
        // viewModel.email != null
        boolean viewModelEmailJavaLangObjectNull = false;
        // viewModel.isSubmitting
        android.databinding.ObservableBoolean viewModelIsSubmitting = null;


        // 0x1d covers every bit except 0x2, so with only the toolbar bit set no view-model value
        // is read.
        if ((dirtyFlags & 0x1dL) != 0) {



                viewModelJavaLangObjectNull = (viewModel) != (null);
            // 0x19 is full refresh, view model or email changed.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModelJavaLangObjectNull) {


                        viewModelEmail = viewModel.getEmail();
                    }
                    // Runs even when viewModelEmail is null, so slot 0 tracks the current view
                    // model's email field and not one from a replaced view model.
                    updateRegistration(0, viewModelEmail);

                    viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                    if (viewModelEmailJavaLangObjectNull) {




                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // 0x1c is full refresh, view model or isSubmitting changed. For example, with only 0x1
            // set after an email edit, 0x1 & 0x1c is 0 and isSubmitting isn't re-read.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModelJavaLangObjectNull) {


                        viewModelIsSubmitting = viewModel.isSubmitting();
                    }
                    updateRegistration(2, viewModelIsSubmitting);

                    viewModelIsSubmittingJavaLangObjectNull = (viewModelIsSubmitting) != (null);
                    if (viewModelIsSubmittingJavaLangObjectNull) {




                        viewModelIsSubmittingGet = viewModelIsSubmitting.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null view model or email field, viewModelEmailGet stays null and is passed to
            // setText as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full refresh (0x10), not on every email change. Only the inverse
            // listener is passed; the three text callbacks are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // viewModelIsSubmittingGet defaults to false, so a missing view model or isSubmitting
            // field passes false.
            com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter.setVisible(this.mboundView2, viewModelIsSubmittingGet);
        }
        // Runs any pending bindings of the included toolbar after this layout's own views.
        executeBindingsOn(toolbarTransparent);
    }

    @android.support.annotation.NonNull
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the 4-argument overload does the inflating.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.example.tuattran.keepsecretandroid.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, so the tag check there applies.
        return bind(inflater.inflate(com.example.tuattran.keepsecretandroid.R.layout.activity_login, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLoginBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with no tag, throws
        // with the tag it found.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}

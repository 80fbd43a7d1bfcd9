/*
 * Binds the item_edit_text_dialog view tree (title and message text, name input, cancel and save
 * buttons) to typed fields and holds a KeepSecretViewModel variable. mapBindings collects the
 * views from the id table into a six-slot array, which the private constructor reads. The view
 * model is set through setViewModel or through setVariable with id 6. onFieldChange routes change
 * notices for local field 0 to onChangeViewModel, which sets dirty bit 0x1. No view reads the
 * model, so executeBindings only clears the flags.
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
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

public class ItemEditTextDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 come from these ids and slot 0 is the root, which matches the array size of 6
     * in the public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.messageTextView, 2);
        sViewsWithIds.put(R.id.nameEditText, 3);
        sViewsWithIds.put(R.id.cancelButton, 4);
        sViewsWithIds.put(R.id.saveButton, 5);
    }
    // views
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.LinearLayout editLayout;
    @NonNull
    public final android.widget.TextView messageTextView;
    @NonNull
    public final android.widget.EditText nameEditText;
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final android.widget.TextView titleTextView;
    // variables
    @Nullable
    private KeepSecretViewModel mViewModel;
    public ItemEditTextDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEditTextDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed local field, index 0, which onFieldChange treats as the view
        // model.
        super(bindingComponent, root, 1);
        this.cancelButton = (android.widget.Button) bindings[4];
        this.editLayout = (android.widget.LinearLayout) bindings[0];
        this.editLayout.setTag(null);
        this.messageTextView = (android.widget.TextView) bindings[2];
        this.nameEditText = (android.widget.EditText) bindings[3];
        this.saveButton = (android.widget.Button) bindings[5];
        this.titleTextView = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x2. Bit 0x1 stays clear until a view model change
                // is reported through onChangeViewModel.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set. For example, it is 0x2 right after construction, until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 6 returns false, so a caller can tell the variable is not part of this
        // layout. For id 6, a value that is not a KeepSecretViewModel fails the cast with a
        // ClassCastException, while null passes.
        boolean variableSet = true;
        // 6 is the generated id of the viewModel variable
        if (6 == variableId) {
            setViewModel((KeepSecretViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable KeepSecretViewModel ViewModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested by this call.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public KeepSecretViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot. Any other id returns false, meaning no rebind is asked
        // for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((KeepSecretViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(KeepSecretViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true. Any other field id leaves the flags
            // unchanged and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bit set during the pass for the
        // next pass. No view depends on the model, so nothing else happens here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemEditTextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEditTextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemEditTextDialogBinding) DataBindingUtil.inflate(inflater, R.layout.item_edit_text_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEditTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEditTextDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_edit_text_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static ItemEditTextDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEditTextDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different layout tag, including null, throws before the constructor maps
        // any view.
        if (!"layout/item_edit_text_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEditTextDialogBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Connects the fingerprint dialog layout to a KeepSecretViewModel without binding any value into
 * the views; the class mainly gives typed access to the dialog's views. The factories inflate the
 * layout or check a tagged root, and the constructor picks the six views out of the mapped array.
 * setViewModel and setVariable only store the model, and executeBindings only clears the pending
 * flags, so no view changes in response to the model.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

public class FragmentFingerprintDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView4, 1);
        sViewsWithIds.put(R.id.textView5, 2);
        sViewsWithIds.put(R.id.textView6, 3);
        sViewsWithIds.put(R.id.view, 4);
        // All five child views are found by id; the numbers are their entries in the array
        // mapBindings returns, with the root at entry 0.
        sViewsWithIds.put(R.id.cancelButton, 5);
    }
    // views
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final View view;
    // variables
    @Nullable
    private KeepSecretViewModel mViewModel;

    /**
     * All bits stay set until invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentFingerprintDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, which onFieldChange handles as local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cancelButton = (Button) bindings[5];
        this.imageView4 = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root loses its lookup tag; the children are not bound to values and keep their
        // tags.
        this.mboundView0.setTag(null);
        this.textView5 = (TextView) bindings[2];
        this.textView6 = (TextView) bindings[3];
        this.view = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; there is nothing to refresh, but
                // hasPendingBindings reports true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 goes to setViewModel and returns true; any other id returns false.
        if (6 == variableId) {
            setViewModel((KeepSecretViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable KeepSecretViewModel ViewModel) {
        // Stores the model only: no slot is registered, no flag is set and no rebind is requested,
        // so the layout stays as it is.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public KeepSecretViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((KeepSecretViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 when the object in slot 0 reports property id 0; other ids return false.
     */
    private boolean onChangeViewModel(KeepSecretViewModel ViewModel, int fieldId) {
        switch (fieldId) {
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
        synchronized(this) {
            // Reading and zeroing the flags under the lock ends the pending state; nothing is
            // bound from them afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentFingerprintDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFingerprintDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFingerprintDialogBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_fingerprint_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFingerprintDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFingerprintDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the result to bind, so the tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.fragment_fingerprint_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFingerprintDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFingerprintDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, throwing a RuntimeException
        // that includes the tag it found.
        if (!"layout/fragment_fingerprint_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFingerprintDialogBinding(bindingComponent, view);
    }

}

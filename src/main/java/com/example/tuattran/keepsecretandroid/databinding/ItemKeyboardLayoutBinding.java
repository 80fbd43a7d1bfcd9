/*
 * Binds the item_keyboard_layout keypad to typed fields. Its LinearLayout root holds ten digit
 * Buttons plus camera and delete keys, which are ConstraintLayouts. The constructor fills thirteen
 * slots in one mapBindings pass, keeps the root private and every key public, then marks the
 * binding dirty. Every static inflate and bind path ends in that constructor, and since no
 * variables are bound, executeBindings only clears the dirty flag.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.R;

public class ItemKeyboardLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots follow keypad order rather than digit value. Slots 1 to 9 hold the digits one to
        // nine, 10 holds camera, 11 holds zero and 12 holds delete; slot 0 is the root, which
        // makes 13 slots.
        sViewsWithIds.put(R.id.oneButton, 1);
        sViewsWithIds.put(R.id.twoButton, 2);
        sViewsWithIds.put(R.id.threeButton, 3);
        sViewsWithIds.put(R.id.fourButton, 4);
        sViewsWithIds.put(R.id.fiveButton, 5);
        sViewsWithIds.put(R.id.sixButton, 6);
        sViewsWithIds.put(R.id.sevenButton, 7);
        sViewsWithIds.put(R.id.eightButton, 8);
        sViewsWithIds.put(R.id.nineButton, 9);
        sViewsWithIds.put(R.id.cameraButton, 10);
        sViewsWithIds.put(R.id.zeroButton, 11);
        sViewsWithIds.put(R.id.deleteButton, 12);
    }

    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout cameraButton;
    @NonNull
    public final android.support.constraint.ConstraintLayout deleteButton;
    @NonNull
    public final android.widget.Button eightButton;
    @NonNull
    public final android.widget.Button fiveButton;
    @NonNull
    public final android.widget.Button fourButton;
    /**
     * Private, so callers reach the root only through getRoot from ViewDataBinding.
     */
    @NonNull
    private final android.widget.LinearLayout keyboardLayout;
    @NonNull
    public final android.widget.Button nineButton;
    @NonNull
    public final android.widget.Button oneButton;
    @NonNull
    public final android.widget.Button sevenButton;
    @NonNull
    public final android.widget.Button sixButton;
    @NonNull
    public final android.widget.Button threeButton;
    @NonNull
    public final android.widget.Button twoButton;
    @NonNull
    public final android.widget.Button zeroButton;

    /**
     * All bits start set; the constructor's invalidateAll then reduces them to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemKeyboardLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // These indexes must match the slots registered above. For example, zeroButton reads slot
        // 11, not slot 0; moving a key in the map without updating its index here casts the wrong
        // view.
        this.cameraButton = (android.support.constraint.ConstraintLayout) bindings[10];
        this.deleteButton = (android.support.constraint.ConstraintLayout) bindings[12];
        this.eightButton = (android.widget.Button) bindings[8];
        this.fiveButton = (android.widget.Button) bindings[5];
        this.fourButton = (android.widget.Button) bindings[4];
        this.keyboardLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the root is found; the keys are found by id.
        this.keyboardLayout.setTag(null);
        this.nineButton = (android.widget.Button) bindings[9];
        this.oneButton = (android.widget.Button) bindings[1];
        this.sevenButton = (android.widget.Button) bindings[7];
        this.sixButton = (android.widget.Button) bindings[6];
        this.threeButton = (android.widget.Button) bindings[3];
        this.twoButton = (android.widget.Button) bindings[2];
        this.zeroButton = (android.widget.Button) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this binding's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags here ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemKeyboardLayoutBinding>inflate(inflater, R.layout.item_keyboard_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and no attachment, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_keyboard_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemKeyboardLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemKeyboardLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException showing the tag it found when the view carries a different tag
        // or none.
        if (!"layout/item_keyboard_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemKeyboardLayoutBinding(bindingComponent, view);
    }
}

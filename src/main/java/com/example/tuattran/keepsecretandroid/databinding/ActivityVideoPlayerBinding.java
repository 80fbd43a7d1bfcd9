/*
 * Holds the views of the video player layout: a root ConstraintLayout, an included toolbar binding
 * and a VideoView found by its id. No view here takes a value from the VideoPlayerViewModel.
 * setViewModel only stores the model, and executeBindings just clears the dirty flags and runs the
 * toolbar's own bindings. The dirty bits are 0x1 for the toolbar, 0x2 for the model and 0x4 for a
 * full invalidation.
 */
package com.example.tuattran.keepsecretandroid.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.viewmodel.main.VideoPlayerViewModel;

public class ActivityVideoPlayerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    public final ToolbarBinding privateToolbar;
    @NonNull
    public final VideoView videoView;
    @Nullable
    private VideoPlayerViewModel mViewModel;
    private long mDirtyFlags = -1L;

    static {
        // Three slots: root 0, toolbar include 1 and VideoView 2; the include sits inside the root
        // in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 2);
    }

    public ActivityVideoPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local observable ids, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the binding marker tag; the VideoView was found by id and keeps its tag.
        this.mboundView0.setTag(null);
        this.privateToolbar = (ToolbarBinding) bindings[1];
        // Links the included toolbar binding to this one as its parent.
        setContainedBinding(this.privateToolbar);
        this.videoView = (android.widget.VideoView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // A full invalidation here also forces the toolbar to rebind fully.
        privateToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the toolbar counts.
        if (privateToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((VideoPlayerViewModel) variable);
        } else {
            // Other ids report false so the caller knows the variable is not used by this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VideoPlayerViewModel ViewModel) {
        // Stores the reference only; getViewModel returns the same object, and no view reads it.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public VideoPlayerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this binding's lifecycle owner.
        this.privateToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes local ids to their dirty bits; field id 0 means the whole object changed, and any
        // other field id returns false.
        switch (localFieldId) {
            case 0:
                return onChangePrivateToolbar((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModel((VideoPlayerViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangePrivateToolbar(ToolbarBinding PrivateToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(VideoPlayerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags under the lock ends the pending state that hasPendingBindings
            // reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work left is the toolbar's.
        executeBindingsOn(privateToolbar);
    }
    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityVideoPlayerBinding) DataBindingUtil.<ActivityVideoPlayerBinding>inflate(inflater, R.layout.activity_video_player, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the root is not attached to any view group.
        return bind(inflater.inflate(R.layout.activity_video_player, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's binding tag.
        if (!"layout/activity_video_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoPlayerBinding(bindingComponent, view);
    }
}

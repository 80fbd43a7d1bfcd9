/*
 * Wires the fetch-file dialog layout to a FetchFileViewModel so that the cancel button's
 * background follows the model's observable app theme. The static factories either inflate the
 * layout or accept a view whose root tag matches it, then construct the binding; the constructor
 * locates the views and schedules a first pass. Setting the model, or a change in its appTheme
 * field, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock, re-reads the theme and applies it through ViewBindingAdapter. The
 * flag bits are 0x1 for a theme field change, 0x2 for the model being set or changed, and 0x4 for
 * a full invalidation.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.view.adapter.binding.ViewBindingAdapter;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;
import com.example.tuattran.keepsecretandroid.viewmodel.main.FetchFileViewModel;

public class FragmentDialogFetchFileBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are reached only by id; their positions 2 and 3 index the array that
        // mapBindings returns in the constructor.
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.textView, 3);
    }
    // views
    @NonNull
    public final Button cancelButton;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textView;
    // variables
    @Nullable
    private FetchFileViewModel mViewModel;

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogFetchFileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves two observable slots: 0 for the appTheme field and 1 for the
        // model itself, matching the ids onFieldChange switches on.
        super(bindingComponent, root, 2);
        // Four entries: 0 is the root layout, 1 the cancel button, and 2 and 3 the views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cancelButton = (Button) bindings[1];
        // Clears the tag used to find this bound view; the progress bar and text view carry no
        // binding and keep their tags.
        this.cancelButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.textView = (TextView) bindings[3];
        setRootTag(root);
        // Queues the first binding pass so the button receives its theme without waiting for a
        // model change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone falls inside the 0x7 mask, so the next pass
                // re-reads everything.
                mDirtyFlags = 0x4L;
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
        // Only variable id 6 is accepted and routed to setViewModel; any other id returns false so
        // the caller knows nothing was set.
        if (6 == variableId) {
            setViewModel((FetchFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FetchFileViewModel ViewModel) {
        // Puts the model in slot 1 so its own change notifications reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public FetchFileViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change in the observed theme field arrives here with slot 0; returning true
                // tells the framework a rebind is needed.
                return onChangeViewModelAppTheme((ObservableField<AppTheme>) object, fieldId);
            case 1 :
                return onChangeViewModel((FetchFileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppTheme(ObservableField<AppTheme> ViewModelAppTheme, int fieldId) {
        switch (fieldId) {
            // Only property id 0 marks the theme dirty; other ids return false and trigger
            // nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(FetchFileViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Property id 0 from the model sets bit 0x2, the same bit setViewModel uses, so the
            // whole theme chain is read again.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppTheme viewModelAppTheme = null;
        FetchFileViewModel viewModel = mViewModel;
        ObservableField<AppTheme> viewModelAppTheme1 = null;

        // 0x7 covers all three bits, so any change re-reads the theme; for example, after
        // setViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.appTheme
                    viewModelAppTheme1 = viewModel.getAppTheme();
                }
                // Called even when the model or field is null, so slot 0 tracks whichever field
                // the current model returns and a replaced field stops driving updates.
                updateRegistration(0, viewModelAppTheme1);


                if (viewModelAppTheme1 != null) {
                    // read viewModel.appTheme.get()
                    viewModelAppTheme = viewModelAppTheme1.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when there is no model or the field holds no theme.
            ViewBindingAdapter.buttonBackgroundDrawable(this.cancelButton, viewModelAppTheme);
        }
    }

    @NonNull
    public static FragmentDialogFetchFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogFetchFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDialogFetchFileBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_fetch_file, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDialogFetchFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogFetchFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_dialog_fetch_file, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDialogFetchFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogFetchFileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root carries this tag; any other view is rejected with a RuntimeException
        // before the constructor runs.
        if (!"layout/fragment_dialog_fetch_file_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDialogFetchFileBinding(bindingComponent, view);
    }

}

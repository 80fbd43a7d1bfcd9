/*
 * Shows a bottom-sheet dialog that lists PickerMenuItem entries in a vertical RecyclerView and
 * reports the tapped or long-pressed entry to a Listener before dismissing itself. Callers chain
 * setData and setListener, then call show, and onCreateView hands the list to the layout through
 * data binding. Once the activity is created, onActivityCreated reads the bottom sheet behavior
 * from the root parent's layout params. In landscape, it sets the peek height from the root's
 * measured height or from the screen height.
 */
package com.example.tuattran.keepsecretandroid.view.dialog;

import android.content.res.Configuration;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.DialogFragmentItemSelectBinding;
import com.example.tuattran.keepsecretandroid.model.helper.DimensionHelper;
import com.example.tuattran.keepsecretandroid.model.object.PickerMenuItem;
import com.example.tuattran.keepsecretandroid.view.adapter.PickerMenuItemAdapter;
import com.example.tuattran.keepsecretandroid.view.widget.RecyclerItemClickListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class PickerMenuDialogFragment extends BottomSheetDialogFragment {

    /**
     * Created once in the constructor and shared by the binding and the click handler, so a
     * position from the RecyclerView indexes straight into it.
     */
    private ObservableList<PickerMenuItem> mData;
    private Listener mListener;
    private DialogFragmentItemSelectBinding mBinding;

    private CoordinatorLayout.Behavior mBehavior;

    public static PickerMenuDialogFragment newInstance() {
        PickerMenuDialogFragment pickerMenuDialogFragment = new PickerMenuDialogFragment();
        return pickerMenuDialogFragment;
    }

    public PickerMenuDialogFragment() {
        mData = new ObservableArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DialogFragmentItemSelectBinding.inflate(inflater, container, false);
        int padding = (int) getActivity().getResources().getDimension(R.dimen.dp_8);
        mBinding.linearLayout.setPadding(0, padding, 0, padding);
        // Hands the same list instance to the layout, so items added by setData are the ones the
        // layout sees.
        mBinding.setItems(mData);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView rvList = mBinding.recyclerView;
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.addOnItemTouchListener(
                new RecyclerItemClickListener(getContext(), rvList,
                        new RecyclerItemClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // mListener is called without a null check, so setListener must be
                                // called before the user can tap an item.
                                PickerMenuItem item = mData.get(position);
                                mListener.onItemSelected(item);
                                dismiss();
                            }

                            @Override
                            public void onLongClick(View view, int position) {
                                PickerMenuItem item = mData.get(position);
                                mListener.onItemSelected(item);
                                dismiss();
                            }
                        }
                )
        );
        rvList.setHasFixedSize(true);
        rvList.setItemAnimator(new DefaultItemAnimator());
        rvList.setAdapter(new PickerMenuItemAdapter());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The bottom sheet behavior is taken from the layout params of the root's parent
        View view = (View) mBinding.getRoot().getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        // Stays null until this method runs, so onConfigurationChanged checks it before use.
        mBehavior = params.getBehavior();
        int orientation = getActivity().getResources().getConfiguration().orientation;
        // Fallback peek height: the full screen height, converted from dp to pixels by
        // DimensionHelper.
        int defaultPeekHeight = DimensionHelper.dpToPx(getActivity().getResources().getConfiguration().screenHeightDp);
        // Portrait keeps whatever peek height the behavior already has.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE
                && mBehavior != null && mBehavior instanceof BottomSheetBehavior) {
            // Height is 0 when the root has not been laid out yet, and then the screen-height
            // fallback is used so the peek height is not set to zero.
            int currentHeight = mBinding.getRoot().getHeight();
            ((BottomSheetBehavior) mBehavior).setPeekHeight(currentHeight != 0
                    ? mBinding.getRoot().getHeight()
                    : defaultPeekHeight);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After rotating into landscape, the peek height follows the root's current height; unlike
        // onActivityCreated, there is no fallback when that height is 0.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                && mBehavior != null && mBehavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) mBehavior).setPeekHeight(mBinding.getRoot().getHeight());
        }
    }

    public void show(FragmentManager fragmentManager) {
        // The simple class name serves as the fragment tag.
        show(fragmentManager, PickerMenuDialogFragment.class.getSimpleName());
    }

    public PickerMenuDialogFragment setData(List<PickerMenuItem> data) {
        // Appends rather than replaces, so calling it twice shows both lists, duplicates included.
        mData.addAll(data);
        return this;
    }

    public PickerMenuDialogFragment setListener(Listener listener) {
        this.mListener = listener;
        return this;
    }

    public interface Listener {
        void onItemSelected(PickerMenuItem item);
    }

    /**
     * Source retention means the annotation is dropped at compile time, and its two int constants
     * are implicitly public static final.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Style {
        final int LIST_STYLE = 0;
        final int GRID_STYLE = 1;
    }

}

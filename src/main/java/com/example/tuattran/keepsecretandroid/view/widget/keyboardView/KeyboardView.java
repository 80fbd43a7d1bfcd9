/*
 * A numeric PIN pad that builds an entry of up to mMaximum digits in password and reports each
 * change to a Listener. initialize routes every button to the one onClick and stores each digit
 * button's value in its view tag. In onClick, digits append, delete removes the last digit, and
 * camera sends its own callback. The entered text lives only here, and callers clear it with
 * reset, which sends no callback.
 */
package com.example.tuattran.keepsecretandroid.view.widget.keyboardView;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ItemKeyboardLayoutBinding;

public class KeyboardView extends FrameLayout implements View.OnClickListener {
    private ItemKeyboardLayoutBinding mViewBinding;
    /**
     * Caps the digit count at 4; the shown code has no setter for it.
     */
    private int mMaximum = 4;
    private String password = "";
    private Listener mListener;

    public KeyboardView(Context context) {
        super(context);
        initialize(null);
    }

    public KeyboardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs);
    }

    public KeyboardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public KeyboardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(attrs);
    }

    private void initialize(@Nullable AttributeSet attrs) {
        mViewBinding = ItemKeyboardLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);

        mViewBinding.oneButton.setOnClickListener(this);
        // Each digit button keeps its value as a boxed Integer tag, which onClick's default branch
        // reads back. Camera and delete get no tag, so each has its own case.
        mViewBinding.oneButton.setTag(1);
        mViewBinding.twoButton.setOnClickListener(this);
        mViewBinding.twoButton.setTag(2);
        mViewBinding.threeButton.setOnClickListener(this);
        mViewBinding.threeButton.setTag(3);
        mViewBinding.fourButton.setOnClickListener(this);
        mViewBinding.fourButton.setTag(4);
        mViewBinding.fiveButton.setOnClickListener(this);
        mViewBinding.fiveButton.setTag(5);
        mViewBinding.sixButton.setOnClickListener(this);
        mViewBinding.sixButton.setTag(6);
        mViewBinding.sevenButton.setOnClickListener(this);
        mViewBinding.sevenButton.setTag(7);
        mViewBinding.eightButton.setOnClickListener(this);
        mViewBinding.eightButton.setTag(8);
        mViewBinding.nineButton.setOnClickListener(this);
        mViewBinding.nineButton.setTag(9);
        mViewBinding.zeroButton.setOnClickListener(this);
        mViewBinding.zeroButton.setTag(0);
        mViewBinding.cameraButton.setOnClickListener(this);
        mViewBinding.deleteButton.setOnClickListener(this);
    }

    public void setKeyboardListener(Listener listener) {
        this.mListener = listener;
    }

    public void reset() {
        // No callback fires here, so anything showing the entry must be cleared by the caller.
        password = "";
    }

    @Override
    public void onClick(View v) {
        // Once the entry is full, digit presses are dropped silently, but delete and camera still
        // get through. For example, with "1234", pressing 5 does nothing, while delete gives
        // "123".
        if (password.length() < mMaximum || (v.getId() == R.id.deleteButton || v.getId() == R.id.cameraButton)){
            switch (v.getId()) {
                case R.id.cameraButton:
                    if (mListener != null) {
                        mListener.onDidSelectCamera();
                    }
                    break;
                case R.id.deleteButton:
                    // Delete on an empty entry leaves "" but still notifies with isDeleted true.
                    if (password.length() > 0) {
                        password = password.substring(0, password.length() - 1);
                    }
                    if (mListener != null) {
                        mListener.onDidEnter(password, true);
                    }
                    break;
                default:
                    // Only the ten digit buttons reach this branch, and each was given an Integer
                    // tag in initialize.
                    int number = (int)v.getTag();
                    // For example, "12" plus a press on 3 gives "123", reported with isDeleted
                    // false.
                    password += String.valueOf(number);
                    if (mListener != null) {
                        mListener.onDidEnter(password, false);
                    }
            }
        }
    }

    public interface Listener {
        /**
         * Receives the whole current entry, not just the last key. isDeleted tells a deletion
         * apart from a digit press.
         */
        void onDidEnter(String password, boolean isDeleted);

        void onDidSelectCamera();
    }
}

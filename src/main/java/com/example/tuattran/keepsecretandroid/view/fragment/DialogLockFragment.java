/*
 * Shows a full-screen lock dialog that takes a 4-digit PIN from a keypad, a pattern or a
 * fingerprint, and checks or changes the stored credentials in Setting. LockPinManager holds the
 * mode ("new", "validate", "modify") and a step state ("validation", "enter", "confirm").
 * onDidEnter and enteredPattern move through these steps, save results with Setting.setDefault,
 * and close the dialog through dismissDialog, which notifies the Listener after a delay. Callers
 * configure the dialog with the chained setters before it is created, because onCreate copies
 * those values into the manager. A camera button captures a photo from the lock screen; after file
 * and quota checks, the photo is queued as an Attachment in the view model's main album.
 */
package com.example.tuattran.keepsecretandroid.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.MainActivity;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.FragmentDialogLockBinding;
import com.example.tuattran.keepsecretandroid.model.entity.Album;
import com.example.tuattran.keepsecretandroid.model.entity.Attachment;
import com.example.tuattran.keepsecretandroid.model.entity.Metadata;
import com.example.tuattran.keepsecretandroid.model.entity.Setting;
import com.example.tuattran.keepsecretandroid.model.event.ForgotPinEvent;
import com.example.tuattran.keepsecretandroid.model.fingerprint.FingerprintListener;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.helper.FileHelper;
import com.example.tuattran.keepsecretandroid.model.helper.Validator;
import com.example.tuattran.keepsecretandroid.model.job.CreateFileJob;
import com.example.tuattran.keepsecretandroid.model.job.serial.SerialTaskQueue;
import com.example.tuattran.keepsecretandroid.model.utils.ImageSize;
import com.example.tuattran.keepsecretandroid.model.utils.ImageSizeUtils;
import com.example.tuattran.keepsecretandroid.view.activity.main.AlbumFakeActivity;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;
import com.example.tuattran.keepsecretandroid.view.widget.OpenCamera;
import com.example.tuattran.keepsecretandroid.view.widget.keyboardView.KeyboardView;
import com.example.tuattran.keepsecretandroid.view.widget.keyboardView.LockPinManager;
import com.example.tuattran.keepsecretandroid.view.widget.patternLock.PatternLockView;
import com.example.tuattran.keepsecretandroid.viewmodel.authentication.LockViewModel;
import com.quanorel.view.MVVMDialogFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements KeyboardView.Listener, so the keypad reports each entry change through onDidEnter and
 * its camera key through onDidSelectCamera.
 */
public class DialogLockFragment extends MVVMDialogFragment<FragmentDialogLockBinding, LockViewModel> implements KeyboardView.Listener {

    /**
     * Launches the camera and remembers the captured file path. It is created in onCreate, and its
     * path survives recreation through onSaveInstanceState and onViewStateRestored.
     */
    protected OpenCamera mCamera;
    /**
     * Optional pin type and mode from the builder setters; when null, onCreate leaves
     * LockPinManager's own values in place.
     */
    private String mType, mMode;
    /**
     * mCancelable only decides whether the toolbar with a close icon is shown, because
     * onCreateDialog ignores the back key either way. mIsFakePin makes a modify flow store the
     * fake password instead of the real one.
     */
    private boolean mCancelable = false, mIsFakePin = false;
    /**
     * Runs CreateFileJob tasks for captured files; started in onCreate.
     */
    private SerialTaskQueue mQueue = new SerialTaskQueue();
    /**
     * Holds the pin mode, the current step state, the pin type and the first entry waiting for
     * confirmation, and supplies the prompt for the current step.
     */
    private LockPinManager mManager;
    /**
     * Notified only after the delayed dismiss in dismissDialog; may be null.
     */
    private Listener mListener;

    public static DialogLockFragment newInstance() {
        return new DialogLockFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);

        // The setters only store values, so they must run before the fragment is created. Values
        // set later do not reach the manager, except the fake flag, which onCreateView applies
        // again.
        mManager = new LockPinManager(getContext());
        if (mType != null) mManager.setPinType(mType);
        if (mMode != null) mManager.setPinMode(mMode);
        mManager.setIsFakePin(mIsFakePin);

        mViewModel.setMessage(mManager.getMessage());

        // Opens the subscription that delivers ForgotPinEvent to onEvent; onDestroyView closes it.
        register();
        // The queue must be running before didSelectFile adds a job to it.
        mQueue.start();

        mCamera = new OpenCamera(getActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fingerprint check starts only once the view exists, so the keypad or pattern built
        // in onCreateView stays behind the fingerprint dialog as a fallback.
        authenticateUser();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregister();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the flag that onDidSelectCamera and showCamera set to true.
        App.shared().getPushManager().setShowingLock(false);
    }

    public DialogLockFragment setPinMode(String mode) {
        mMode = mode;
        return this;
    }

    public DialogLockFragment setFakePin(boolean isFakePin) {
        mIsFakePin = isFakePin;
        return this;
    }

    public DialogLockFragment setCanBack(boolean canBack) {
        mCancelable = canBack;
        return this;
    }

    public DialogLockFragment setPinType(String type) {
        mType = type;
        return this;
    }

    /**
     * The listener runs only when a flow ends through dismissDialog, not when the toolbar icon
     * closes the dialog.
     */
    public DialogLockFragment setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Uses the class's simple name as the tag. An IllegalStateException from the fragment manager,
     * such as one thrown after the host has saved its state, is logged instead of thrown, so the
     * dialog simply does not appear.
     */
    public void show(FragmentManager fm) {
        try {
            show(fm, DialogLockFragment.class.getSimpleName());
        } catch (IllegalStateException e) {
            Log.d("TAG", e.getMessage());
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 6 is the binding variable id of the view model
        setBindingContentView(inflater, container, R.layout.fragment_dialog_lock, BR.viewModel);

        // Window animations and a transparent background are set only when a dialog with a window
        // exists.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog .getWindow().getAttributes().windowAnimations = R.style.AppTheme_FullScreenDialog;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // keyboard
        getBinding().keyboardView.setKeyboardListener(this);

        // toolbar
        if (mCancelable) {
            // With the back option, the toolbar takes the theme color and its white-tinted left
            // icon dismisses directly, without calling the listener.
            getBinding().toolbarTransparent.leftImageView.setColorFilter(Color.WHITE);
            getBinding().toolbarTransparent.getRoot().setBackgroundResource(AppTheme.getDefault().getThemeColor());
            getBinding().toolbarTransparent.leftImageView.setOnClickListener(v -> dismiss());
        } else {
            // Without the back option the toolbar is hidden, and because the back key is ignored,
            // the dialog closes only through dismissDialog after a successful entry.
            getBinding().toolbarTransparent.getRoot().setVisibility(View.GONE);
        }

        // patter lock
        getBinding().patternLockView.setOnPatternListener(new PatternLockView.OnPatternListener() {

            @Override
            public void onStarted() {
                // Starting a new gesture clears the prompt, the error, the forgot button and the
                // PIN field, as onDidEnter does for the keypad.
                mViewModel.setMessage("");
                getBinding().wrongPinTextView.setVisibility(View.GONE);
                getBinding().forgotPinButton.setVisibility(View.GONE);
                getBinding().passwordEditText.setText("");
            }

            @Override
            public void onProgress(ArrayList<Integer> progressPattern) {

            }

            @Override
            public boolean onComplete(ArrayList<Integer> pattern) {
                // Passes back the decision of enteredPattern: false for a rejected pattern, true
                // otherwise.
                return enteredPattern(pattern);
            }
        });

        // forgot Pin
        getBinding().forgotPinButton.setOnClickListener(view -> {
            // The view model owns the forgot flow; a ForgotPinEvent received in onEvent resets
            // this dialog to new mode.
            mViewModel.showForgotPin();
        });

        // Applied again so that a setFakePin call made after onCreate still takes effect before
        // prepareUI runs.
        mManager.setIsFakePin(mIsFakePin);
        this.prepareUI();

        return getBinding().getRoot();
    }

    /**
     * Opens the fingerprint dialog only when the stored pin type is TouchId; other types rely on
     * the keypad or pattern alone. A missing Setting is replaced by a fresh instance, as in the
     * other methods here.
     */
    private void authenticateUser() {
        Setting setting = Setting.getDefault();
        setting = setting == null ? new Setting() : setting;
        if (setting.getPinType().equals("TouchId")) {
            FingerprintDialogFragment
                    .newInstance()
                    .setListener(new FingerprintListener() {
                        @Override
                        public void onCompleted() {
                            // In validate mode a fingerprint match unlocks at once; in other modes
                            // handleTouch decides what follows.
                            if (mManager.getPinMode().equals("validate")) {
                                dismissDialog();
                            } else {
                                handleTouch();
                            }
                        }

                        @Override
                        public void onError(String message) {

                        }
                    })
                    .show(getFragmentManager());
        }
    }

    /**
     * Rebuilds the input area from the stored Setting. It runs from onCreateView and again after a
     * forgot-PIN event.
     */
    private void prepareUI() {
        Setting setting = Setting.getDefault();
        if (setting == null) setting = new Setting();

        String previousPinType = setting.getPreviousPinType();
        String pinType = setting.getPinType();
        // In modify mode the type from setPinType is kept, so the new credential is taken in the
        // type the caller chose. In every other mode the stored type replaces it.
        if (!mManager.getPinMode().equals("modify"))
            mManager.setPinType(pinType);

        mViewModel.setMessage(mManager.getMessage());
        getBinding().wrongPinTextView.setVisibility(View.GONE);
        getBinding().forgotPinButton.setVisibility(View.GONE);

        // Fingerprint has no on-screen input, so the previous pin type picks the fallback. For
        // example, stored TouchId with previous Pattern shows the pattern grid, while any other
        // previous value shows the keypad.
        if (pinType.equals("TouchId")) {
            boolean isPattern = previousPinType.equals("Pattern");
            getBinding().keyboardView.setVisibility(isPattern ? View.GONE : View.VISIBLE);
            getBinding().patternLockView.setVisibility(isPattern ? View.VISIBLE : View.GONE);
        } else {
            boolean isPattern = pinType.equals("Pattern");
            getBinding().keyboardView.setVisibility(isPattern ? View.GONE : View.VISIBLE);
            getBinding().patternLockView.setVisibility(isPattern ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The anonymous Dialog overrides onBackPressed with an empty body, so the back key never
        // closes the lock, whatever setCanBack was given.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() { }
        };
    }

    /**
     * Clears the field and keypad and refreshes the prompt for the manager's current state.
     * Callers therefore change the state first and call reset afterwards.
     */
    private void reset() {
        mViewModel.setMessage(mManager.getMessage());
        getBinding().passwordEditText.setText("");
        getBinding().keyboardView.reset();
    }

    /**
     * Shown when a confirmation entry does not match the first entry.
     */
    private void showWrongPin() {
        mViewModel.getNavigator().showMessage(
                getString(R.string.whoop),
                getString(R.string.pin_not_match_message),
                getString(R.string.try_again),
                getString(R.string.start_over),
                confirm -> {
                    // A true answer sends new and modify flows back to the enter step, so both
                    // entries are typed again; modify does not return to the old-password check. A
                    // false answer, or any other mode, only clears the input and keeps the confirm
                    // step, so just the confirmation is retyped.
                    if (confirm) {
                        switch (mManager.getPinMode()) {
                            case "modify": {
                                mManager.setState("enter");
                                this.reset();
                                break;
                            }
                            case "new": {
                                mManager.setState("enter");
                                this.reset();
                                break;
                            }
                        }
                    } else {
                        this.reset();
                    }
                }
        );
    }

    /**
     * Builds an Attachment for a captured file and queues its creation. If there is no main album,
     * the file is ignored.
     */
    protected void didSelectFile(String imagePath) {
        Album album = mViewModel.getMainAlbum();
        if (album == null) return;

        File file = new File(imagePath);
        // The stored name and the thumbnail name are random UUIDs plus an extension, while setName
        // keeps the original file name. For example, /x/clip.mp4 with isImageFile false gives
        // <uuid>.mp4 and a <uuid>.jpeg thumbnail, while a .png image keeps .png for both.
        String fileName = UUID.randomUUID().toString() + "." +  FileHelper.getExtension(imagePath);
        String thumbnailExt = FileHelper.isImageFile(imagePath) ? "." + FileHelper.getExtension(imagePath) : ".jpeg";
        String thumbName = UUID.randomUUID().toString() + thumbnailExt;
        // One timestamp is shared by the created and updated fields of both the metadata and the
        // attachment.
        Date current = new Date();

        Metadata metadata = new Metadata();
        metadata.setId(UUID.randomUUID().toString());
        metadata.setSize(FileHelper.getFileSize(imagePath));

        // Width and height are read from the file itself.
        ImageSize size = ImageSizeUtils.getImageSize(imagePath);

        metadata.setWidth(size.getWidth());
        metadata.setHeight(size.getHeight());
        metadata.setCreatedAt(current);
        metadata.setUpdatedAt(current);

        Attachment attachment = new Attachment();
        attachment.setId(UUID.randomUUID().toString());
        attachment.setAlbumId(album.getId());
        attachment.setType(FileHelper.getMimeType(imagePath));
        attachment.setMetadata(metadata);
        attachment.setFileName(fileName);
        attachment.setThumbnailName(thumbName);
        attachment.setName(file.getName());
        attachment.setCreatedAt(current);
        attachment.setUpdatedAt(current);

        // The job is queued rather than run here; its callback hands the created attachment to the
        // view model.
        mQueue.addTask(new CreateFileJob(attachment, imagePath, created -> mViewModel.handleCreateAttachment(created)));
    }

    /**
     * Called by the keypad on every entry change. The digits are echoed and old errors hidden
     * first; skipCheck stops there.
     */
    @Override
    public void onDidEnter(String pin, boolean skipCheck) {
        mViewModel.setMessage("");
        getBinding().wrongPinTextView.setVisibility(View.GONE);
        getBinding().forgotPinButton.setVisibility(View.GONE);
        getBinding().passwordEditText.setText(pin);

        if (skipCheck) return;

        Setting setting = Setting.getDefault();
        setting = setting == null ? new Setting() : setting;

        // Only an entry of exactly 4 digits is acted on; shorter entries just stay in the field.
        if (pin.length() == 4) {
            getBinding().messageTextView.setVisibility(View.VISIBLE);
            switch (mManager.getPinMode()) {
                case "new": {
                    // New mode takes two steps. In enter, the first PIN is stored in the manager
                    // and the state moves to confirm; in confirm, the PIN is saved to Setting only
                    // if it matches the stored one.
                    String pinState = mManager.getState();
                    switch (pinState) {
                        case "enter": {
                            mViewModel.setMessage(mManager.getMessage());
                            mManager.setPassword(pin);
                            mManager.setState("confirm");
                            this.reset();
                            break;
                        }
                        case "confirm": {
                            if (pin.equals(mManager.getPassword())) {
                                setting.setPassword(pin);
                                Setting.setDefault(setting);
                                dismissDialog();
                            } else {
                                this.showWrongPin();
                            }
                            break;
                        }
                    }
                    break;
                }
                // Just a normal enter PIN
                case "validate": {
                    // Read before anything changes, so it tells showMain and showFakePinMode which
                    // mode the user was in.
                    boolean isInFakePinMode = setting.isInFakePinMode();

                    // The real password is checked before the fake one. Example: real 1234, fake
                    // 9999, fake mode on. Typing 1234 turns fake mode off and restarts
                    // MainActivity; typing 9999 keeps fake mode and skips launching
                    // AlbumFakeActivity.
                    if (setting.getPassword().equals(pin)) {
                        if (isInFakePinMode) {
                            setting.setInFakePinMode(false);
                            Setting.setDefault(setting);
                        }

                        showMain(isInFakePinMode);
                        dismissDialog();
                    } else if (setting.getFakePinPassword().equals(pin)) {
                        setting.setInFakePinMode(true);
                        Setting.setDefault(setting);
                        showFakePinMode(isInFakePinMode);
                        dismissDialog();
                    } else {
                        // A wrong entry shows the error and the forgot button and clears the
                        // input; no attempt limit is kept here.
                        getBinding().wrongPinTextView.setVisibility(View.VISIBLE);
                        getBinding().forgotPinButton.setVisibility(View.VISIBLE);
                        this.reset();
                    }

                    break;
                }
                case "modify": {
                    // Modify takes up to three steps: validation checks the current password,
                    // enter takes the new value, and confirm repeats it. The starting state comes
                    // from the manager.
                    String pinState = mManager.getState();
                    switch (pinState) {
                        case "validation": {
                            if (setting.getPassword().equals(pin)) {
                                // validation success
                                mViewModel.setMessage(mManager.getMessage());
                                mManager.setState("enter");
                                // Once the old PIN passes, the input switches to the type the new
                                // credential uses, which may differ from the one just entered.
                                boolean isPattern = mManager.getPinType().equals("Pattern");
                                getBinding().keyboardView.setVisibility(isPattern ? View.GONE : View.VISIBLE);
                                getBinding().patternLockView.setVisibility(isPattern ? View.VISIBLE : View.GONE);
                                this.reset();

                            } else {
                                // failure
                                getBinding().wrongPinTextView.setVisibility(View.VISIBLE);
                                getBinding().forgotPinButton.setVisibility(View.VISIBLE);
                                this.reset();
                            }
                            break;
                        }
                        case "enter": {
                            // Rejects a new fake PIN equal to the real password, and a new real
                            // PIN equal to the fake password. The field is cleared and the state
                            // stays at enter.
                            if (mManager.isFakePin()) {
                                if (setting.getPassword().equals(pin)) {
                                    getBinding().passwordEditText.setText("");
                                    getBinding().keyboardView.reset();
                                    mViewModel.setMessage("Real PIN cannot start with your fake PIN");
                                    return;
                                }
                            } else if (setting.getFakePinPassword().equals(pin)) {
                                getBinding().passwordEditText.setText("");
                                getBinding().keyboardView.reset();
                                mViewModel.setMessage("Fake PIN cannot start with your real PIN");
                                return;
                            }

                            mManager.setPassword(pin);
                            mManager.setState("confirm");
                            this.reset();
                            break;
                        }
                        case "confirm": {
                            if (mManager.getPassword().equals(pin)) {
                                // The fake flag on the manager decides which of the two stored
                                // passwords is replaced.
                                if (mManager.isFakePin()) {
                                    setting.setFakePinPassword(pin);
                                } else {
                                    setting.setPassword(pin);
                                }

                                Setting.setDefault(setting);
                                dismissDialog();
                            } else {
                                this.showWrongPin();
                            }

                            break;
                        }
                    }

                    break;
                }
            }
        }
    }

    /**
     * Pattern counterpart of onDidEnter, working through the same modes and states on a string
     * built from the dot indices. The boolean goes back to the pattern view: false after a
     * rejected pattern, true otherwise.
     */
    private boolean enteredPattern(ArrayList<Integer> pattern) {
        // Three or fewer dots are refused before any state changes.
        if (pattern.size() <= 3) {
            mViewModel.setMessage("PIN patterns must be connect at least 4 dots.");
            return false;
        }

        // Each index is appended as decimal text, so [0, 1, 2, 5] becomes "0125". This string is
        // what gets compared with and stored as the password.
        StringBuilder patterString = new StringBuilder();
        for (Integer value : pattern) {
            patterString.append(String.valueOf(value));
        }

        Setting setting = Setting.getDefault();
        setting = setting == null ? new Setting() : setting;

        switch (mManager.getPinMode()) {
            case "new": {
                switch (mManager.getState()) {
                    case "enter": {
                        mViewModel.setMessage(mManager.getMessage());
                        mManager.setPassword(patterString.toString());
                        mManager.setState("confirm");
                        this.reset();
                        break;
                    }
                    case "confirm": {
                        if (mManager.getPassword().equals(patterString.toString())) {
                            setting.setPassword(patterString.toString());
                            Setting.setDefault(setting);
                            dismissDialog();
                            return true;
                        } else {
                            this.showWrongPin();
                            return false;
                        }
                    }
                    // Any other state only clears the input and returns true.
                    default: {
                        this.reset();
                        break;
                    }
                }

                return true;
            }

            case "modify": {
                switch (mManager.getState()) {
                    case "validation": {
                        if (setting.getPassword().equals(patterString.toString())) {
                            // validation success
                            mViewModel.setMessage(mManager.getMessage());
                            mManager.setState("enter");
                            boolean isPattern = mManager.getPinType().equals("Pattern");
                            getBinding().keyboardView.setVisibility(isPattern ? View.GONE : View.VISIBLE);
                            getBinding().patternLockView.setVisibility(isPattern ? View.VISIBLE : View.GONE);
                            this.reset();
                            return true;
                        } else {
                            // failure
                            getBinding().wrongPinTextView.setVisibility(View.VISIBLE);
                            getBinding().forgotPinButton.setVisibility(View.VISIBLE);
                            // A failed pattern check here does not call reset, so the drawn
                            // pattern and the prompt stay as they are.
                            return false;
                        }
                    }
                    case "enter": {
                        mViewModel.setMessage(mManager.getMessage());
                        mManager.setPassword(patterString.toString());
                        mManager.setState("confirm");
                        this.reset();
                        return true;
                    }
                    case "confirm":
                        if (patterString.toString().equals(mManager.getPassword())) {
                            if (mManager.isFakePin()) {
                                setting.setFakePinPassword(patterString.toString());
                            } else {
                                setting.setPassword(patterString.toString());
                            }
                            Setting.setDefault(setting);
                            dismissDialog();
                            return true;
                        } else {
                            this.showWrongPin();
                            return false;
                        }
                }
                // any other state falls through to validation
            }
            case "validate": {
                boolean isInFakePinMode = setting.isInFakePinMode();

                if (setting.getPassword().equals(patterString.toString())) {
                    if (isInFakePinMode) {
                        setting.setInFakePinMode(false);
                        Setting.setDefault(setting);
                    }

                    // As on the keypad, only a switch out of fake mode restarts MainActivity.
                    showMain(isInFakePinMode);
                    dismissDialog();
                    return true;
                }

                // Failure shows the error and the forgot button, clears the input and returns
                // false.
                getBinding().wrongPinTextView.setVisibility(View.VISIBLE);
                getBinding().forgotPinButton.setVisibility(View.VISIBLE);
                this.reset();
                return false;
            }
        }

        // Reached only for a mode other than new, modify and validate.
        return true;
    }

    /**
     * Runs after a fingerprint match outside validate mode. In modify, the match counts as passing
     * the old-credential check: the flow moves straight to enter and shows the input for the new
     * type. In new mode nothing happens.
     */
    private void handleTouch() {
        Setting setting = Setting.getDefault();
        setting = setting == null ? new Setting() : setting;

        switch (mManager.getPinMode()) {
            case "validate": {
                // Leaving fake mode on this path does not restart MainActivity, unlike the PIN
                // path.
                if (setting.isInFakePinMode()) {
                    setting.setInFakePinMode(false);
                    Setting.setDefault(setting);
                }

                dismissDialog();

                break;
            }
            case "modify": {
                mViewModel.setMessage(mManager.getMessage());
                mManager.setState("enter");
                getBinding().keyboardView.setVisibility(mManager.getPinType().equals("Pattern") ? View.GONE : View.VISIBLE);
                getBinding().patternLockView.setVisibility(mManager.getPinType().equals("Pattern") ? View.VISIBLE : View.GONE);
                reset();
                break;
            }
        }
    }

    /**
     * Only a switch out of fake mode launches MainActivity, in a cleared new task so the screens
     * of the old task are dropped. When the user was already in real mode, the dialog just
     * dismisses over the current screen.
     */
    private void showMain(boolean isFakePinMode) {
        if (isFakePinMode) {
            Intent intent = new Intent(App.shared().getApplicationContext(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * Opened from the Basic-plan quota dialog in showError.
     */
    private void showUpgrade() {
        mViewModel.getNavigator().showPage(11);
    }

    /**
     * Prepares the main album through the view model every time. AlbumFakeActivity is launched in
     * a cleared new task only when coming from real mode; if already in fake mode, the dialog just
     * dismisses.
     */
    private void showFakePinMode(boolean isFakePinMode) {
        mViewModel.generateMainAlbum();

        if (!isFakePinMode) {
            Intent intent = new Intent(App.shared().getApplicationContext(), AlbumFakeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onDidSelectCamera() {
        // Marks the lock as showing on the push manager before the camera leaves this screen.
        // showCamera sets the same flag, and onDestroy clears it.
        App.shared().getPushManager().setShowingLock(true);
        showCamera();
    }

    @SuppressLint("CheckResult")
    protected void showCamera() {
        // Without an attached activity there is nothing to request permissions from.
        if (getActivity() == null) return;

        App.shared().getPushManager().setShowingLock(true);

        // RxPermissions emits a single true only when both the camera and the storage permissions
        // are granted; otherwise an information message names the app.
        new RxPermissions(getActivity())
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // The request code 1003 is matched again in onActivityResult.
                        mCamera.dispatchTakePictureIntent(1003);
                    } else {
                        mViewModel.getNavigator().showMessage(
                                getString(R.string.information),
                                String.format(Locale.getDefault(), getResources().getString(R.string.request_camera_permission), getString(R.string.app_name)),
                                getString(R.string.ok),
                                null
                        );
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only the low 16 bits are compared, because a fragment's request code can arrive with
        // extra bits set above them by the host activity; 1003 still matches.
        switch ((requestCode & 0xffff)) {
            case 1003: {
                // A cancelled capture is ignored, and so is any other request code.
                if (resultCode == Activity.RESULT_OK) {
                    String imagePath = mCamera.getImagePath();

                    if (this.isValidFile(imagePath)) {
                        // The quota check adds the one new file to the current count.
                        if (isLimitedFile(1)) {
                            this.showError();
                        } else {
                            didSelectFile(imagePath);
                        }
                    }
                }

                break;
            }
        }
    }

    /**
     * Runs three checks in order: file type, empty size, then maximum size. The first failure
     * shows its notice and returns false, so at most one message appears.
     */
    protected boolean isValidFile(String imagePath) {
        if (!Validator.isValidFileType(imagePath)) {
            mViewModel.getNavigator().showMessage(
                    getString(R.string.notice),
                    String.format(Locale.getDefault(), getString(R.string.invalid_file_type), FileHelper.getMimeType(imagePath)),
                    getString(R.string.ok),
                    null
            );
            return false;
        }

        if (Validator.isEmptyFileSize(new File(imagePath))) {
            mViewModel.getNavigator().showMessage(
                    getString(R.string.notice),
                    getString(R.string.minimum_file_size_error),
                    getString(R.string.ok),
                    null
            );
            return false;
        }

        if (!Validator.isValidFileSize(new File(imagePath))) {
            mViewModel.getNavigator().showMessage(
                    getString(R.string.notice),
                    getString(R.string.maximum_file_size_error),
                    getString(R.string.ok),
                    null
            );
            return false;
        }

        return true;
    }

    /**
     * Returns true when adding count files would go over the plan limit. A missing Setting counts
     * as limited, and fake mode is never limited. Example: with a limit of 50 and 49 stored, 50 >
     * 50 is false, so the file is allowed; with 50 stored, 51 > 50 is true.
     */
    private boolean isLimitedFile(int count) {
        Setting setting = Setting.getDefault();
        if (setting == null) return true;

        if (setting.isInFakePinMode()) return false;

        return (DataManager.shared().getAttachmentNumber(setting.isInFakePinMode()) + count) > DataManager.shared().getLimitedAttachment();
    }

    private void showError() {
        // Basic subscribers get an upgrade choice, and the upgrade page opens when the callback
        // receives false. Other plans get only a notice.
        if (DataManager.shared().getSubscription().getType().equals("Basic")) {
            mViewModel.getNavigator().showMessage(
                    getString(R.string.notice),
                    getString(R.string.maximum_attachment_basic_plan_message),
                    getString(R.string.cancel),
                    getString(R.string.upgrade_now),
                    confirm -> { if (!confirm) showUpgrade(); }
            );
        } else {
            mViewModel.getNavigator().showMessage(
                    getString(R.string.notice),
                    getString(R.string.maximum_attachment_premium_message),
                    getString(R.string.cancel),
                    null
            );
        }
    }

    /**
     * Dismissal waits 500 ms on a Handler bound to the calling thread's looper, so this must be
     * called from a thread that has one, such as the main thread. The listener is told only after
     * dismiss.
     */
    private void dismissDialog() {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            this.dismiss();
            if (mListener != null) mListener.onCompleted();
        }, 500);
    }

    @Subscribe
    @SuppressLint("SwitchIntDef")
    public void onEvent(final ForgotPinEvent event) {
        mManager.setPinMode("new");
        this.prepareUI();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restores the camera's saved path, so a capture result that arrives after recreation
        // still finds its file.
        if (savedInstanceState != null && mCamera != null) {
            String imagePath = savedInstanceState.getString("imagePath");
            mCamera.setImagePath(imagePath);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saved only when a capture path exists; mCamera is set in onCreate, which runs before any
        // state is saved.
        if (mCamera.getImagePath() != null) {
            bundle.putString("imagePath", mCamera.getImagePath());
        }
    }

    /**
     * Callback for a lock flow that ended through dismissDialog; closing through the toolbar does
     * not call it.
     */
    public interface Listener {
        void onCompleted();
    }
}

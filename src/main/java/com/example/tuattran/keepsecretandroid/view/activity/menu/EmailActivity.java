/*
 * Emails screen for the signed-in user, built from a header, an email list and rows to add an
 * email or log out. The list adapter calls showEdit with the tapped user. showEdit opens a picker
 * whose action codes lead to editing, resending verification or a confirmed delete, each handled
 * by the view model. Adding and editing use a text dialog whose positive button passes the typed
 * text on. Logout clears the data manager and restarts the task at the login screen. The view
 * model is injected before the base onCreate, and the theme is applied after the list is set up.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityEmailBinding;
import com.example.tuattran.keepsecretandroid.model.entity.User;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.object.PickerMenuItem;
import com.example.tuattran.keepsecretandroid.view.activity.authentication.LoginActivity;
import com.example.tuattran.keepsecretandroid.view.activity.base.BaseMenuActivity;
import com.example.tuattran.keepsecretandroid.view.adapter.menu.EmailAdapter;
import com.example.tuattran.keepsecretandroid.view.decorator.PaddingDecorator;
import com.example.tuattran.keepsecretandroid.view.dialog.PickerMenuDialogFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.EditTextDialogFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.LogoutDialogFragment;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.EmailViewModel;

public class EmailActivity extends BaseMenuActivity<ActivityEmailBinding, EmailViewModel> {


    /**
     * Created in setUpRecyclerView with showEdit as its item callback.
     */
    private EmailAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setBindingContentView(R.layout.activity_email, BR.viewModel);
        setUpToolbar();
        setTitle(getResources().getString(R.string.emails));
        prepareUI();
        setUpRecyclerView();
        onThemeDidChanged();
    }

    private void prepareUI() {
        User user = User.getDefault();
        // Expects a default user, because getId is called on it directly. The add-email row is
        // hidden unless the current user's id equals its root id, so only that account can add
        // emails.
        if (!user.getId().equals(user.getRootId())){
            getBinding().itemAddOtherLayout.setVisibility(View.GONE);
        }
        // The header shows the default user's email.
        getBinding().emailTextView.setText(User.getDefault().getEmail());
        getBinding().itemAddOtherLayout.setOnClickListener(
                view -> {showAddEmail();}
        );
        getBinding().itemLogoutLayout.setOnClickListener(view -> {showLogout();});
    }

    /**
     * The typed text goes to addEmail as entered. Unlike showUpdateEmail, there is no empty check
     * here. Cancel does nothing.
     */
    private void showAddEmail() {
        EditTextDialogFragment.newInstance()
                .setTitle(getResources().getString(R.string.add_email))
                .setMessage(getResources().getString(R.string.confirm_email_address_message))
                .setListener(new EditTextDialogFragment.Listener() {
                    @Override
                    public void onPositiveClick(String data) {
                        mViewModel.addEmail(data);
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * After logout, LoginActivity starts with NEW_TASK|CLEAR_TASK. This removes every activity in
     * the current task, so Back cannot return to this screen. The isCanBack extra is set to false
     * for the login screen.
     */
    private void showLogout(){
        LogoutDialogFragment.newInstance()
                .setListener(
                        () -> {
                            DataManager.shared().logout();
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            intent.putExtra("isCanBack", false);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                )
                .show(getSupportFragmentManager());
    }

    /**
     * The menu items come from PickerMenuItem.getEmailMenu. Delete asks for confirmation first:
     * removeEmail runs only when the callback gets true, that is when OK is chosen. Resend passes
     * null as its second argument. Any other action code is ignored.
     */
    private void showEdit(User user){
        PickerMenuDialogFragment.newInstance()
                .setData(PickerMenuItem.getEmailMenu(this))
                .setListener(id -> {
                    // 4: edit, 5: resend verification, 2: delete
                    switch (id.getAction()){
                        case 4:
                            showUpdateEmail(user);
                            break;
                        case 5:
                            mViewModel.resendVerification(user, null);
                            break;
                        case 2:
                            mViewModel.getNavigator().showMessage(
                                    getResources().getString(R.string.notice),
                                    getResources().getString(R.string.confirm_delete_email),
                                    getResources().getString(R.string.ok),
                                    getResources().getString(R.string.cancel),
                                    bool -> {
                                        if (bool){
                                            mViewModel.removeEmail(user);
                                        }
                                    }
                            );

                            break;
                            default:
                                break;
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * The list gets a padding decoration of the dp_05 size and a vertical, non-reversed linear
     * layout. The adapter forwards a tapped user to showEdit.
     */
    private void setUpRecyclerView(){
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.addItemDecoration(new PaddingDecorator(getResources().getDimensionPixelOffset(R.dimen.dp_05)));
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false ));
        mAdapter = new EmailAdapter(this::showEdit);
        recyclerView.setAdapter(mAdapter);
    }

    private void showUpdateEmail(User user){
        EditTextDialogFragment.newInstance()
                .setTitle(getResources().getString(R.string.edit_email))
                .setMessage(getResources().getString(R.string.confirm_email_address_message))
                .setListener(new EditTextDialogFragment.Listener() {
                    @Override
                    public void onPositiveClick(String data) {
                        // Empty input is ignored. There is no trimming, so text of spaces only
                        // still reaches updateEmail.
                        if (!data.isEmpty()){
                            mViewModel.updateEmail(user, data);
                        }
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                })
                .show(getSupportFragmentManager());
    }

    @Override
    public void onThemeDidChanged() {
        super.onThemeDidChanged();
        // Only the toolbar background follows the theme here.
        getBinding().settingToolbar.toolbar.setBackgroundResource(theme.getBackgroundColor());
    }
}

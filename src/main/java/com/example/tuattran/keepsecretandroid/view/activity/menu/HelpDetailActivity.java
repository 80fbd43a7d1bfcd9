/*
 * Shows the title and detail of one help entry. The entry normally arrives as a sticky
 * HelpInfoEvent, which is removed once consumed and kept in the event field. After a restore the
 * two strings come back from the saved Bundle instead. onSaveInstanceState writes them under
 * "title" and "detail", taking them from the event when one was received and from the text views
 * otherwise, so text survives repeated restores.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityHelpDetailBinding;
import com.example.tuattran.keepsecretandroid.model.event.HelpInfoEvent;
import com.example.tuattran.keepsecretandroid.view.activity.base.BaseMenuActivity;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.HelpDetailViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HelpDetailActivity extends BaseMenuActivity<ActivityHelpDetailBinding, HelpDetailViewModel> {

    /**
     * Last HelpInfoEvent handled; stays null after a restore from saved state, since only the two
     * strings are saved.
     */
    private HelpInfoEvent event;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setBindingContentView(R.layout.activity_help_detail, BR.viewModel);

        // Restore path: the keys read here must match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            bindData(savedInstanceState.getString("title"), savedInstanceState.getString("detail"));
        }

        // Placed after the restore so any HelpInfoEvent handled afterwards replaces the restored
        // text rather than being overwritten by it.
        register();
        setUpToolbar();
        prepareUI();
        onThemeDidChanged();
    }

    private void prepareUI() {
        getBinding().helpDetailToolbar.titleTextView.setText(getResources().getString(R.string.information));
    }

    private void bindData(String title, String detail) {
        getBinding().titleTextView.setText(title);
        getBinding().detailTextView.setText(detail);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregister();
    }

    @Override
    public void onThemeDidChanged() {
        super.onThemeDidChanged();
        getBinding().helpDetailToolbar.toolbar.setBackgroundResource(theme.getBackgroundColor());
        getBinding().helpDetailToolbar.titleTextView.setTextColor(getResources().getColor(theme.getThemeColor()));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @SuppressLint("SwitchIntDef")
    public void onEvent(HelpInfoEvent event) {
        // Removing the sticky event stops it from being delivered again to later subscribers.
        removeSticky(event);
        this.event = event;
        bindData(event.getHelpInfo().getTitle(), event.getHelpInfo().getDetail());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The event is absent when the screen was restored from a saved state
        if (event == null) {
            outState.putString("title", getBinding().titleTextView.getText().toString());
            outState.putString("detail", getBinding().detailTextView.getText().toString());
            return;
        }
        // Written under the same keys the restore branch in onCreate reads back.
        outState.putString("title", event.getTitle());
        outState.putString("detail", event.getHelpInfo().getDetail());
    }
}

/*
 * Lists the help entries from HelpInfo.getDefaults in a vertical RecyclerView with sticky headers
 * and routes each tap. Entries typed "FAQ" or "SUPPORT" go to the view model. Any other type is
 * dispatched by its index to a Telegram link, an email chooser or the dialer, with the entry's
 * detail serving as the link or phone number. The item divider drawable is added to the header
 * decoration only when the theme's background mode is not 0.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivityHelpInfoBinding;
import com.example.tuattran.keepsecretandroid.model.entity.HelpInfo;
import com.example.tuattran.keepsecretandroid.view.activity.base.BaseMenuActivity;
import com.example.tuattran.keepsecretandroid.view.adapter.menu.HelpInfoAdapter;
import com.example.tuattran.keepsecretandroid.view.decorator.StickHeaderItemDecoration;
import com.example.tuattran.keepsecretandroid.view.theme.AppTheme;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.HelpInfoViewModel;

public class HelpInfoActivity extends BaseMenuActivity<ActivityHelpInfoBinding, HelpInfoViewModel> {

    /**
     * Built once in setUpRecyclerView; its click callback hands both the entry and its index to
     * selectHelpInfo.
     */
    private HelpInfoAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setBindingContentView(R.layout.activity_help_info, BR.viewModel);
        setUpToolbar();
        setTitle(getResources().getString(R.string.help_info));
        setUpRecyclerView();
        onThemeDidChanged();
    }

    @Override
    public void onThemeDidChanged() {
        super.onThemeDidChanged();
        getBinding().helpToolbar.toolbar.setBackgroundResource(theme.getBackgroundColor());

    }

    private void setUpRecyclerView() {
        mAdapter = new HelpInfoAdapter((helpInfo, index) -> selectHelpInfo(helpInfo, index));
        mAdapter.setItems(HelpInfo.getDefaults(this));

        RecyclerView recyclerView = getBinding().recyclerView;

        // Background mode 0 gets the plain header decoration; every other mode also passes the
        // divider drawable.
        if (AppTheme.getDefault().getBackgroundMode() == 0) {
            recyclerView.addItemDecoration(new StickHeaderItemDecoration(mAdapter));
        } else {
            recyclerView.addItemDecoration(new StickHeaderItemDecoration(mAdapter, getResources().getDrawable(R.drawable.item_recycler_divider)));
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
    }

    private void selectHelpInfo(HelpInfo helpInfo, int id) {
        // Type is checked before index, so an "FAQ" entry is never routed by its index; an entry
        // of another type whose index is not 8, 9 or 10, say 3, does nothing when tapped.
        switch (helpInfo.getType()) {
            case "FAQ":
                mViewModel.showHelpDetail(helpInfo);
                break;

            case "SUPPORT":
                mViewModel.showSupport(helpInfo);
                break;

            default:
                switch (id) {
                    case 10:
                        openTelegram(helpInfo);
                        break;

                    case 8:
                        openEmail();
                        break;

                    case 9:
                        call(helpInfo);
                        break;

                }
                break;
        }
    }

    private void openEmail() {
        // The recipient list holds one address, read from a string resource, as EXTRA_EMAIL
        // expects an array.
        String[] TO = {getBaseContext().getResources().getString(R.string.contact_email)};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setDataAndType(Uri.parse("mailto:"), "text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getBaseContext().getResources().getString(R.string.contact_center_subject));


        // If no app can take the chooser intent, the ActivityNotFoundException is caught and the
        // tap has no visible effect.
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
        }
    }

    private void call(HelpInfo helpInfo) {
        String uri = helpInfo.getDetail();
        // The detail string becomes the phone number; ACTION_DIAL opens the dialer with it filled
        // in rather than placing the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", uri, null));
        startActivity(intent);
    }

    private void openTelegram(HelpInfo helpInfo) {
        try {
            // The detail string must parse to a URI some app can view; any failure to start it
            // shows a long toast instead of propagating.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(helpInfo.getDetail()));
            startActivity(intent);
        } catch (Exception ex) {
            Toast.makeText(getBaseContext(), "Cannot open telegram", Toast.LENGTH_LONG).show();
        }
    }

}

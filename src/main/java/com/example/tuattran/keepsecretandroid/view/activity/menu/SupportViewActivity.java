/*
 * Shows a help page in a WebView: a sticky HelpInfoEvent from EventBus supplies the toolbar title
 * and the URL, and the WebViewClient flips the view model's loading flag as the page starts,
 * finishes or fails. The title and URL are written to the saved state and read back in onCreate,
 * so a recreated activity reloads the same page without needing the event.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.tuattran.keepsecretandroid.App;
import com.example.tuattran.keepsecretandroid.BR;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ActivitySupportViewBinding;
import com.example.tuattran.keepsecretandroid.model.event.HelpInfoEvent;
import com.example.tuattran.keepsecretandroid.view.activity.base.BaseMenuActivity;
import com.example.tuattran.keepsecretandroid.viewmodel.menu.SupportViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupportViewActivity extends BaseMenuActivity<ActivitySupportViewBinding, SupportViewModel> {
    /**
     * Last event delivered here; stays null after a restore when no event arrives.
     */
    private HelpInfoEvent event;
    /**
     * Title and URL read back from saved state, kept so that a later save without an event still
     * writes them out again.
     */
    private String savedTitle;
    private String savedUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so the view model is in place before the rest of onCreate uses it.
        App.shared().getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);
        setBindingContentView(R.layout.activity_support_view, BR.viewModel);

        if (savedInstanceState != null) {
            String title = savedInstanceState.getString("title");
            String link = savedInstanceState.getString("url");
            savedTitle = title;
            savedUrl = link;
            getBinding().supportToolbar.titleTextView.setText(title);
            getBinding().webView.loadUrl(link);
        }

        // The client is set before register() so that a page load started by an event delivered
        // during registration still drives the loading flag.
        getBinding().webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mViewModel.setLoading(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mViewModel.setLoading(false);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // A failed load also clears the flag, otherwise the loading state would stay on.
                mViewModel.setLoading(false);
            }
        });

        // Paired with unregister() in onDestroy.
        register();

        setUpToolbar();

        onThemeDidChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregister();
    }

    @Override
    public void onThemeDidChanged() {
        super.onThemeDidChanged();
        getBinding().supportToolbar.toolbar.setBackgroundResource(theme.getBackgroundColor());
        getBinding().supportToolbar.titleTextView.setTextColor(getResources().getColor(theme.getThemeColor()));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @SuppressLint("SwitchIntDef")
    public void onEvent(HelpInfoEvent event) {
        removeSticky(event);
        this.event = event;
        getBinding().supportToolbar.titleTextView.setText(event.getTitle());
        getBinding().webView.loadUrl(event.getUrl());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // No event is delivered again after a restore, so it may be missing here
        if (event != null) {
            outState.putString("title", event.getTitle());
            outState.putString("url", event.getUrl());
        } else {
            outState.putString("title", savedTitle);
            outState.putString("url", savedUrl);
        }
    }
}

/*
 * Tests the plans screen: prices and feature rows, the plan purchase and restore buttons, and
 * switching an expired plan back to Basic. openPlans builds MainActivity, empties the repositories
 * and installs a token parsed from JSON; logOut clears the token and the repositories again. Each
 * test builds PlanActivity itself through plans(), which keeps it in mPlan for the text, dialog
 * and view helpers.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.tuattran.keepsecretandroid.AppStart;
import com.example.tuattran.keepsecretandroid.MainActivity;
import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.model.entity.OAuthToken;
import com.example.tuattran.keepsecretandroid.model.entity.SubscriptionProduct;
import com.example.tuattran.keepsecretandroid.model.helper.DataManager;
import com.example.tuattran.keepsecretandroid.model.helper.JSONHelper;
import com.example.tuattran.keepsecretandroid.model.repositories.RepositoryImpl;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogFeatureFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogPlanDetailFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.DialogSwitchToBasicFragment;

import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * E11/E12 and the restore button: the plans screen as the main screen leads to it, with the billing stand-in
 * answering unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanActivityTest {

    /**
     * Set only by plans(); text and shownDialog read it, so they work only after plans() has run.
     */
    private PlanActivity mPlan;

    @Before
    public void openPlans() {
        Robolectric.buildActivity(MainActivity.class).setup();
        RepositoryImpl.deleteAll();
        // A token with a 3600 s expiry is installed before any plans screen is built, and logOut
        // removes it.
        OAuthToken.setDefault(JSONHelper.shared().fromJson("{\"access_token\":\"t\",\"expires_in\":3600}", OAuthToken.class));
    }

    @After
    public void logOut() {
        OAuthToken.setDefault(null);
        RepositoryImpl.deleteAll(); // the Realm stand-in outlives the test
    }

    private PlanActivity plans() {
        mPlan = Robolectric.buildActivity(PlanActivity.class).setup().get();
        return mPlan;
    }

    private String text(int id) {
        return mPlan.getString(id);
    }

    /**
     * Runs pending fragment transactions first so a dialog fragment shown by the last click is in
     * the list, then returns the last fragment. It throws IndexOutOfBoundsException if there is
     * none.
     */
    private Fragment shownDialog() {
        mPlan.getSupportFragmentManager().executePendingTransactions();
        List<Fragment> fragments = mPlan.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /**
     * Reads the visible texts of the most recently shown platform dialog, unlike shownDialog,
     * which looks at fragments.
     */
    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return AppStart.visibleTexts(dialog.getWindow().getDecorView());
    }

    @Test
    public void plansShowFeaturesAndDetailsAndEveryPurchaseLeavesTheUserOnBasic() {
        plans();
        assertEquals(View.VISIBLE, mPlan.findViewById(R.id.planView).getVisibility());
        for (int plan : new int[]{R.id.monthlyLayout, R.id.yearlyLayout, R.id.lifeTimeLayout}) {
            assertEquals("stand-in price", ((TextView) mPlan.findViewById(plan).findViewById(R.id.priceTextView)).getText().toString());
        }
        RecyclerView rows = mPlan.findViewById(R.id.recyclerView);
        // The list is measured 480 px wide and laid out by hand so that view holders exist for
        // positions 0 and 1 before they are clicked.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        rows.layout(0, 0, 480, rows.getMeasuredHeight());
        assertEquals(4, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(shownDialog() instanceof DialogFeatureFragment);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(shownDialog() instanceof DialogPlanDetailFragment);

        // Monthly and yearly are tapped without checking their dialogs; only the lifetime
        // confirmation message is checked, and its positive button is pressed.
        mPlan.findViewById(R.id.monthlyLayout).performClick();
        mPlan.findViewById(R.id.yearlyLayout).performClick();
        mPlan.findViewById(R.id.lifeTimeLayout).performClick();
        assertTrue(dialogTexts().contains(text(R.string.buy_lifetime_message)));
        ShadowDialog.getLatestDialog().findViewById(R.id.alertCenterPositive).performClick();
        // Running the main looper delivers the purchase result before the subscription is read.
        ShadowLooper.idleMainLooper();

        assertEquals("Basic", DataManager.shared().getSubscription().getType());
        assertEquals(text(R.string.plan_basic_title), ((TextView) mPlan.findViewById(R.id.premiumTextView)).getText().toString());
    }

    @Test
    public void restoringThroughTheUnpaidStoreFindsNoneAndSaysSo() {
        // With no paid purchase, restore shows the no-purchase message in a dialog.
        plans().findViewById(R.id.restoreButton).performClick();

        assertTrue(dialogTexts().contains(text(R.string.no_purchase_to_restore)));
    }

    @Test
    public void anExpiredPlanOffersBasicAndSwitchingStoresIt() {
        SubscriptionProduct monthly = new SubscriptionProduct();
        monthly.setType("Monthly");
        // 86400000 ms is one day, so the monthly plan expired a day ago and the switch-to-Basic
        // row is shown.
        monthly.setExpiredAt(new Date(System.currentTimeMillis() - 86400000L));
        DataManager.shared().updateSubscription(monthly);
        plans();
        View switchBasic = mPlan.findViewById(R.id.switchBasicLayout);
        assertEquals(View.VISIBLE, switchBasic.getVisibility());

        switchBasic.performClick();
        // The row opens a dialog fragment whose switch button stores Basic. Idling the looper
        // applies the change, after which the row is hidden.
        shownDialog().getView().findViewById(R.id.switchBasicButton).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("Basic", DataManager.shared().getSubscription().getType());
        assertEquals(View.GONE, switchBasic.getVisibility());
    }
}

/*
 * Binding adapters that feed a ViewPager's items and its selected page from layout attributes.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.binding;

import android.databinding.BindingAdapter;
import android.support.v4.view.ViewPager;

import com.example.tuattran.keepsecretandroid.model.helper.Validator;
import com.quanorel.view.adapter.TabAdapter;

import java.util.List;

public class ViewPagerBindingAdapter {

    @BindingAdapter("items")
    public static <T> void setItems(ViewPager viewPager, List<T> items) {
        // The pager's adapter must be a TabAdapter or this cast throws. The items are passed on
        // only when Validator.isNotNull accepts the adapter.
        TabAdapter adapter = (TabAdapter) viewPager.getAdapter();
        if (Validator.isNotNull(adapter))
            adapter.setData(items);
    }

    @BindingAdapter("currentItem")
    public static void setCurrentItem(ViewPager viewPager, int selectedPosition) {
        // Out-of-range positions are ignored: with 3 pages, only 0 to 2 move the pager. false
        // jumps straight to the page without a smooth scroll animation.
        if (selectedPosition >= 0 && selectedPosition < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(selectedPosition, false);
        }
    }
}

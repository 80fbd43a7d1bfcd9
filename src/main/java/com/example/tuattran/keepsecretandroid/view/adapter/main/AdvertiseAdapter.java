/*
 * Shows a list of Google native ads, picking one of two row layouts for each ad. getItemViewType
 * sorts each ad by whether it has a star rating. onCreateViewHolder inflates the content layout
 * for type 0 and the install layout otherwise. onBindViewHolder repeats the same star-rating test,
 * so its cast matches the binding that was inflated, then fills the asset views, attaches the ad
 * and flushes the bindings.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.main;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.R;
import com.example.tuattran.keepsecretandroid.databinding.ItemContentAdBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemInstallAdBinding;
import com.example.tuattran.keepsecretandroid.view.adapter.base.RecyclerViewAdapter;
import com.example.tuattran.keepsecretandroid.view.adapter.base.ViewHolder;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdvertiseAdapter extends RecyclerViewAdapter<UnifiedNativeAd> {
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewDataBinding binding;
        // Type 0 comes from getItemViewType for ads without a star rating; any other value falls
        // through to the install layout.
        if (i == 0)
            binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_content_ad, viewGroup, false);
        else
            binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_install_ad, viewGroup, false);

        return new ViewHolder(binding);
    }

    // Ads without a star rating use the content layout, rated ones the install layout
    @Override
    public int getItemViewType(int position) {
        return getItems().get(position).getStarRating() == null ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        ViewDataBinding binding = viewHolder.getBinding();
        UnifiedNativeAd unifiedNativeAd = getItems().get(i);

        // This test must stay in step with getItemViewType, because the cast below only succeeds
        // when a null rating both chose view type 0 and inflated item_content_ad.
        if (unifiedNativeAd.getStarRating() == null) {
            ItemContentAdBinding itemContentAdBinding = (ItemContentAdBinding) binding;
            itemContentAdBinding.headlineView.setText(unifiedNativeAd.getHeadline());
            itemContentAdBinding.bodyView.setText(unifiedNativeAd.getBody());
            // Optional assets are hidden when null and shown again otherwise, because a recycled
            // row may still carry the visibility set for an earlier ad.
            itemContentAdBinding.bodyView.setVisibility(unifiedNativeAd.getBody() == null ? View.GONE : View.VISIBLE);
            itemContentAdBinding.callToActionView.setText(unifiedNativeAd.getCallToAction());
            itemContentAdBinding.callToActionView.setVisibility(unifiedNativeAd.getCallToAction() == null ? View.GONE : View.VISIBLE);

            itemContentAdBinding.iconView.setVisibility(unifiedNativeAd.getIcon() == null ? View.GONE : View.VISIBLE);
            // The drawable is set only when an icon exists; a missing icon leaves the view hidden
            // by the line above.
            if (unifiedNativeAd.getIcon() != null)
                itemContentAdBinding.iconView.setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            // The media view shows only the first entry of the ad's image list.
            itemContentAdBinding.mediaView.setImageDrawable(((NativeAd.Image) unifiedNativeAd.getImages().get(0)).getDrawable());
            itemContentAdBinding.advertiserView.setText(unifiedNativeAd.getAdvertiser());
            // The ad is handed to the ad view only after all its asset views are filled.
            itemContentAdBinding.adView.setNativeAd(unifiedNativeAd);
        } else {
            ItemInstallAdBinding itemInstallAdBinding = (ItemInstallAdBinding) binding;
            itemInstallAdBinding.headlineView.setText(unifiedNativeAd.getHeadline());
            itemInstallAdBinding.bodyView.setText(unifiedNativeAd.getBody());
            itemInstallAdBinding.bodyView.setVisibility(unifiedNativeAd.getBody() == null ? View.GONE : View.VISIBLE);
            itemInstallAdBinding.callToActionView.setText(unifiedNativeAd.getCallToAction());
            itemInstallAdBinding.callToActionView.setVisibility(unifiedNativeAd.getCallToAction() == null ? View.GONE : View.VISIBLE);
            itemInstallAdBinding.iconView.setVisibility(unifiedNativeAd.getIcon() == null ? View.GONE : View.VISIBLE);
            if (unifiedNativeAd.getIcon() != null)
                itemInstallAdBinding.iconView.setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            if (unifiedNativeAd.getStarRating() != null) {
                // The rating is printed as its string form followed by a space and a star, so 4.5
                // becomes "4.5 ★".
                itemInstallAdBinding.starRatingView.setText(String.format("%s \u2605", unifiedNativeAd.getStarRating().toString()));
            } else {
                itemInstallAdBinding.starRatingView.setVisibility(View.GONE);
            }
            itemInstallAdBinding.storeView.setText(unifiedNativeAd.getStore());
            itemInstallAdBinding.priceView.setText(unifiedNativeAd.getPrice());
            itemInstallAdBinding.adView.setNativeAd(unifiedNativeAd);
        }

        // Applies the bound values at once rather than on the next frame, so the row is complete
        // before it is laid out.
        binding.executePendingBindings();
    }
}

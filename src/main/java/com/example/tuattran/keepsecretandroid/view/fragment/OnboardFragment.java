/*
 * Displays a single full-view onboarding picture. The caller picks the picture by name with
 * setImage, and onViewCreated maps that name to a drawable and loads it through a Fresco
 * SimpleDraweeView as a resource URI.
 */
package com.example.tuattran.keepsecretandroid.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tuattran.keepsecretandroid.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Shows one onboarding image chosen by name. The name is held in a field set through
 * setImage, not in the fragment's arguments, and kept in the saved instance state.
 */
public class OnboardFragment extends Fragment {

    private static final String KEY_IMAGE = "image";

    /**
     * Picture name, such as "onboard3". It is filled by setImage or, after the fragment is
     * recreated, by onCreate from the saved state.
     */
    private String mImage;

    public static OnboardFragment newInstance() {
        return new OnboardFragment();
    }

    public OnboardFragment setImage(String image) {
        mImage = image;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A name given through setImage wins; the saved value is read back only when the field is
        // still empty and there is saved state to read.
        if (mImage == null && savedInstanceState != null) {
            mImage = savedInstanceState.getString(KEY_IMAGE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the name so that a recreated fragment, which has not had setImage called on it,
        // can restore it in onCreate.
        outState.putString(KEY_IMAGE, mImage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboard, container, false);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SimpleDraweeView simpleDraweeView = view.findViewById(R.id.imageView);
        int image;
        // Only the five exact names are recognised; any other name, for example "onboard9", falls
        // to the default and shows onboard1.
        switch (mImage) {
            case "onboard1":
                image = R.drawable.onboard1;
                break;
            case "onboard2":
                image = R.drawable.onboard2;
                break;
            case "onboard3":
                image = R.drawable.onboard3;
                break;
            case "onboard4":
                image = R.drawable.onboard4;
                break;
            case "onboard5":
                image = R.drawable.onboard5;
                break;
            default:
                image = R.drawable.onboard1;
        }

        // Fresco's builder turns the drawable id into a resource URI, and that URI is what the
        // drawee view loads.
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithResourceId(image)
                .build();
        simpleDraweeView.setImageURI(imageRequest.getSourceUri());
    }
}

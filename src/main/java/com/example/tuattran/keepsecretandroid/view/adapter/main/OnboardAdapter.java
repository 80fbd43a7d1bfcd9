/*
 * Builds one onboarding page per image string, giving each page an OnboardFragment set to that
 * image, and the page count is the list's size.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.example.tuattran.keepsecretandroid.view.fragment.OnboardFragment;
import com.quanorel.view.adapter.TabAdapter;

import java.util.List;

public class OnboardAdapter extends TabAdapter {

    private List<String> mImages;

    public OnboardAdapter(FragmentManager fm, List<String> images) {
        super(fm);
        mImages = images;
    }

    @Override
    public Fragment getItem(int i) {
        // Each call makes a new fragment for the requested position.
        return OnboardFragment.newInstance().setImage(mImages.get(i));
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

}

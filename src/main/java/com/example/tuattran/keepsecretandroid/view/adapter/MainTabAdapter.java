/*
 * Supplies the main screen's two tab pages: position 0 is the private album list and any other
 * position is the shared album list.
 */
package com.example.tuattran.keepsecretandroid.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.example.tuattran.keepsecretandroid.view.fragment.PrivateAlbumFragment;
import com.example.tuattran.keepsecretandroid.view.fragment.SharedAlbumFragment;
import com.quanorel.view.adapter.TabAdapter;

public class MainTabAdapter extends TabAdapter {

    public MainTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // A fresh fragment is built on each call, with no cached instance reused here.
                return PrivateAlbumFragment.newInstance();
            // Covers position 1, and it would also catch any position past the fixed count of 2.
            default:
                return SharedAlbumFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

}

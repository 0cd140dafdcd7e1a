/*
 * Supplies the compass pager with two pages, each a new CompassFragment.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.compass;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/** The compass screen's two pages, each a compass dial. */
public final class CompassPagerAdapter extends FragmentPagerAdapter {
    public CompassPagerAdapter(Context context, FragmentManager fragmentManager) {
        // With this behavior only the visible page reaches onResume, so only that page registers
        // its sensor listeners.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public final Fragment getItem(int position) {
        return new CompassFragment();
    }

    @Override
    public final int getCount() {
        return 2;
    }
}

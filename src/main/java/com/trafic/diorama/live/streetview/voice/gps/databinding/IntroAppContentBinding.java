/*
 * Holds the views of the intro screen layout, so the fragment can reach each one through a field
 * instead of looking it up by id. The constructor only stores the references it is given and
 * checks none of them.
 */
package com.trafic.diorama.live.streetview.voice.gps.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * The view binding of intro_app_content, as AppIntroFragment builds it: the root, the ad
 * container, the banner container, Next, Skip, the tab dots, their container and the pager.
 */
public final class IntroAppContentBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adViewContainer;
    public final RelativeLayout bannerContainer;
    public final AppCompatButton btnNext;
    public final TextView btnSkip;
    public final TabLayout tabLayout;
    public final ConstraintLayout tabsContainer;
    public final ViewPager2 viewPager2;

    /**
     * Arguments are stored in field order; swapping two views of the same type, such as rootView
     * and tabsContainer, still compiles but binds the wrong view.
     */
    public IntroAppContentBinding(ConstraintLayout rootView, FrameLayout adViewContainer,
            RelativeLayout bannerContainer, AppCompatButton btnNext, TextView btnSkip, TabLayout tabLayout,
            ConstraintLayout tabsContainer, ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.bannerContainer = bannerContainer;
        this.btnNext = btnNext;
        this.btnSkip = btnSkip;
        this.tabLayout = tabLayout;
        this.tabsContainer = tabsContainer;
        this.viewPager2 = viewPager2;
    }
}

package com.trafic.diorama.live.streetview.voice.gps.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The view binding of activity_onboarding, as OnboardingActivity builds it: the root, the
 * navigation host's container and the toolbar.
 */
public final class ActivityOnboardingBinding {
    public final CoordinatorLayout rootView;
    public final FragmentContainerView navHostFragmentContainer;
    public final MaterialToolbar toolbar;

    public ActivityOnboardingBinding(CoordinatorLayout rootView, FragmentContainerView navHostFragmentContainer,
            MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.navHostFragmentContainer = navHostFragmentContainer;
        this.toolbar = toolbar;
    }
}

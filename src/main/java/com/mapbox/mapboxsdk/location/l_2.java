package com.mapbox.mapboxsdk.location;

import android.view.View;

/**
 * The view binding of activity_onboarding, as OnboardingActivity builds it: the root (a), the
 * navigation host's container (b) and the toolbar (c).
 */
public final class l_2 {
    public final View a;
    public final View b;
    public final View c;

    public l_2(View a, View b, View c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

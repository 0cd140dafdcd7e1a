package com.google.android.material.datepicker;

import android.view.View;

/**
 * The view binding of intro_app_content, as AppIntroFragment builds it: the root (a), the ad
 * container (b), the banner container (c), Next (d), Skip (e), the tab dots (f), their container
 * (g) and the pager (h).
 */
public final class c_2 {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;

    public c_2(View a, View b, View c, View d, View e, View f, View g, View h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}

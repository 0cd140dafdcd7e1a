// Stand-in for the Mapbox Maps SDK for Android (a native renderer, not runnable here): a plain map that keeps style, sources, layers, camera and markers.
package com.google.android.gms.internal.ads;

/** Style property makers: c() lets icons overlap, d() lets them ignore placement. */
public final class ue1 {
    public static aa.a_2<Boolean> c(Boolean value) {
        return new aa.a_2<>("icon-allow-overlap", value);
    }

    public static aa.a_2<Boolean> d(Boolean value) {
        return new aa.a_2<>("icon-ignore-placement", value);
    }
}

// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The SDK's flag names; load(context) loads them. */
public class SdkFlags {
    public static final Object INIT_ON_BG_THREAD = "init_on_bg_thread";

    public static void load(Context context) {
    }
}

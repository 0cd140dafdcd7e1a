// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The SDK's flag names; a(context) loads them. */
public class fl {
    public static final Object w9 = "init_on_bg_thread";

    public static void a(Context context) {
    }
}

// Stand-in for the User Messaging Platform consent SDK (not on these machines): no consent form is required.
package com.google.android.ump;

import android.content.Context;

/** Hands out the one consent information object. */
public class SdkProvider {
    private static final SdkProvider INSTANCE = new SdkProvider();
    private final ConsentInformation sdk = new ConsentInformation();

    public static SdkProvider get(Context context) {
        return INSTANCE;
    }

    public ConsentInformation getSdk() {
        return sdk;
    }
}

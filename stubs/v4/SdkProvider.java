// Stand-in for the User Messaging Platform consent SDK (not on these machines): no consent form is required.
package v4;

import android.content.Context;

/** Hands out the one consent information object. */
public class SdkProvider {
    private static final SdkProvider INSTANCE = new SdkProvider();
    private final g1_2 sdk = new g1_2();

    public static SdkProvider get(Context context) {
        return INSTANCE;
    }

    public g1_2 getSdk() {
        return sdk;
    }
}

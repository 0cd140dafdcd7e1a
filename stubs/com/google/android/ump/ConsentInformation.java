// Stand-in for the User Messaging Platform consent SDK (not on these machines): no consent form is required.
package com.google.android.ump;

/** The consent information: its runner runs the update, the lock guards updateRequested. */
public class ConsentInformation {
    public final ConsentUpdateRunner runner = new ConsentUpdateRunner();
    public final Object lock = new Object();
    public boolean updateRequested;

    /** Whether ads may be requested: with no form required, always. */
    public boolean canRequestAds() {
        return true;
    }
}

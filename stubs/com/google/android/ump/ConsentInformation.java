// Stand-in for the User Messaging Platform consent SDK (not on these machines): no consent form is required.
package com.google.android.ump;

/** The consent information: b runs the update, c guards d, which marks an update requested. */
public class ConsentInformation {
    public final ConsentUpdateRunner b = new ConsentUpdateRunner();
    public final Object c = new Object();
    public boolean d;

    /** Whether ads may be requested: with no form required, always. */
    public boolean a() {
        return true;
    }
}

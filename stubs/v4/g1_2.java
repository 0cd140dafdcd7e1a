// Stand-in for the User Messaging Platform consent SDK (not on these machines): no consent form is required.
package v4;

/** The consent information: b runs the update, c guards d, which marks an update requested. */
public class g1_2 {
    public final k1_2 b = new k1_2();
    public final Object c = new Object();
    public boolean d;

    /** Whether ads may be requested: with no form required, always. */
    public boolean a() {
        return true;
    }
}

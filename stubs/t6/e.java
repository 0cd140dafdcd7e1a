// Stand-in for the User Messaging Platform consent SDK (not on these machines): no consent form is required.
package t6;

/** The consent request's parameters, built from its builder. */
public class e {
    public e(a_2 builder) {
    }

    /** The parameters' builder. */
    public static class a_2 {
        public Object a;
    }
}

// Stand-in for the User Messaging Platform consent SDK (not on these machines): no consent form is required.
package t6;

/** A consent form error: its code and message. */
public class f_2 {
    public final int a;
    public final String b;

    public f_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}

// Stand-in for the User Messaging Platform consent SDK (not on these machines): no consent form is required.
package com.google.android.ump;

/** A consent form error: its code and message. */
public class FormError {
    public final int a;
    public final String b;

    public FormError(int code, String message) {
        this.a = code;
        this.b = message;
    }
}

// Stand-in for the User Messaging Platform consent SDK (not on these machines): no consent form is required.
package com.google.android.ump;

/** The consent request's parameters, built from its builder. */
public class ConsentRequestParameters {
    public ConsentRequestParameters(Builder builder) {
    }

    /** The parameters' builder. */
    public static class Builder {
        public Object a;
    }
}

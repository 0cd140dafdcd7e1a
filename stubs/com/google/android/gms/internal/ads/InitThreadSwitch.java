// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.internal.ads;

/** A switch of the SDK: each chooses a background thread for initialisation; both are off. */
public class InitThreadSwitch {
    public static final InitThreadSwitch FIRST = new InitThreadSwitch();
    public static final InitThreadSwitch SECOND = new InitThreadSwitch();

    public Object value() {
        return Boolean.FALSE;
    }
}

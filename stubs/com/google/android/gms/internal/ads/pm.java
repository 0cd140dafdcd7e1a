// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.internal.ads;

/** A switch of the SDK: a and b choose a background thread for initialisation; both are off. */
public class pm {
    public static final pm a = new pm();
    public static final pm b = new pm();

    public Object d() {
        return Boolean.FALSE;
    }
}

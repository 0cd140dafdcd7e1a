// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads;

/** A show error. */
public class AdError {
    public final String b;

    public AdError(String message) {
        this.b = message;
    }

    @Override
    public String toString() {
        return "AdError: " + b;
    }
}

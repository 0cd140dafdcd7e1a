// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads;

/** A show error. */
public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError: " + message;
    }
}

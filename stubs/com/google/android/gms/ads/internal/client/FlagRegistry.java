// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads.internal.client;

/** The SDK's flags: d.c.a(flag) reads one; none is set, so each reads false. */
public class FlagRegistry {
    public static final FlagRegistry d = new FlagRegistry();
    public final Flags c = new Flags();

    public static class Flags {
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }
}

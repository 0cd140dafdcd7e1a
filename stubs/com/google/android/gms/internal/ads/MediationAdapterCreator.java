// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.internal.ads;

/** The mediation adapter creator. */
public class MediationAdapterCreator {
}

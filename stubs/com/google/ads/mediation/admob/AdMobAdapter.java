// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.ads.mediation.admob;

/** The AdMob network, named when a request carries its extras. */
public class AdMobAdapter {
}

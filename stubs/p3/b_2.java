// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package p3;

/** An interstitial's load callback: loaded q(ad), failed o(error). */
public abstract class b_2 {
    public void q(Object ad) {
    }

    public void o(f3.i_2 loadAdError) {
    }
}

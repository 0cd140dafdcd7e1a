// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package m3;

/** The initialisation status listener of a setting manager. */
public class r2_2 {
    public final s2_2 manager;

    public r2_2(s2_2 manager) {
        this.manager = manager;
    }
}

// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package m3;

/** The SDK's registry: f.b is the client factory. */
public class p_2 {
    public static final p_2 f = new p_2();
    public final n_2 b = new n_2();
}

// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package m3;

/** Makes the SDK's remote clients. */
public class n_2 {
}

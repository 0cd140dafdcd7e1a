// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package k3;

/** Told once the SDK has initialised. */
public interface b_2 {
    void a();
}

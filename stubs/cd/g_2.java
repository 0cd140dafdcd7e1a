// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package cd;

/** A full-screen ad's callback: dismissed n(), failed to show p(), shown r(). */
public abstract class g_2 {
    public void n() {
    }

    public void p(f3.a_2 adError) {
    }

    public void r() {
    }
}

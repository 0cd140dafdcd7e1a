// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package f3;

/** A banner or native ad's listener: closed a(), failed c(), loaded f(), opened i(). */
public abstract class c_2 {
    public void a() {
    }

    public void c(i_2 adError) {
    }

    public void f() {
    }

    public void i() {
    }
}

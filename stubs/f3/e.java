// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package f3;

/** An ad request, built from its builder. */
public class e {
    public e(a_2 builder) {
    }

    /** The request builder. */
    public static class a_2 {
        public Object a;
    }
}

// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package m3;

/** The SDK's flags: d.c.a(flag) reads one; none is set, so each reads false. */
public class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static class Flags {
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }
}

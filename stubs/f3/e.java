// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package f3;

import java.util.ArrayList;
import java.util.List;

/** An ad request, built from its builder. */
public class e {
    public e(a_2 builder) {
    }

    /** The request builder: d holds the test devices' ids. */
    public static class a_2 {
        public Object a;
        public final List<String> d = new ArrayList<>();
    }
}

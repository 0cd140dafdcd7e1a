// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package f3;

import android.content.Context;

/** A banner size in dp: a is the width, b the height. */
public class f_2 {
    public final int a;
    public final int b;

    public f_2(int width, int height) {
        this.a = width;
        this.b = height;
    }

    /** An anchored adaptive banner of the given width: 50 dp high, 90 dp from 728 dp on. */
    public static f_2 a(Context context, int width) {
        return new f_2(width, width >= 728 ? 90 : 50);
    }
}

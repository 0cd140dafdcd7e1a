// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package m3;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;

/** A native ad loader's client. */
public class a3_2 {
    public final b3_2 loader;

    public a3_2(b3_2 loader) {
        this.loader = loader;
    }

    public void a(Context context, AdRequest request) {
        loader.a(context, request);
    }
}

// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package f3;

import android.content.Context;

import m3.a3_2;

/** A native ad loader over the client its builder made. */
public class d_2 {
    public final Context context;
    public final a3_2 client;

    public d_2(Context context, a3_2 client) {
        this.context = context;
        this.client = client;
    }

    public void a(e request) {
        client.a(context, request);
    }
}

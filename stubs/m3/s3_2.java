// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package m3;

import com.google.android.gms.ads.AdListener;

/** Carries an ad listener to the loader. */
public class s3_2 {
    public final AdListener listener;

    public s3_2(AdListener listener) {
        this.listener = listener;
    }
}

// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package m3;

/** Carries an ad listener to the loader. */
public class s3_2 {
    public final f3.c_2 listener;

    public s3_2(f3.c_2 listener) {
        this.listener = listener;
    }
}

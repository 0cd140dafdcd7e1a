// Stand-in for Google Play services location and API client (not on these machines): answers from Android's own LocationManager.
package d4;

/** Why a connection failed. */
public class b_2 {
    public final int errorCode;

    public b_2(int errorCode) {
        this.errorCode = errorCode;
    }
}

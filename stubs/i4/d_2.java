// Stand-in for the Places API of Google Play services (not on these machines): answers from Android's own Geocoder.
package i4;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a parcelable back from its bytes. */
public final class d_2 {
    public static Object a(byte[] bytes, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}

/*
 * Parcels a place as three values in a fixed order (address, latitude, longitude), and CREATOR
 * reads them back in that order to rebuild the LatLng.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * A looked-up place as the address helpers hand it to a screen's handler under "location": its
 * address line and its point.
 */
public final class PlaceResult implements Parcelable {
    public final String address;
    public final LatLng latLng;

    public PlaceResult(String address, LatLng latLng) {
        this.address = address;
        this.latLng = latLng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(address);
        // latLng must be non-null here or getLatitude throws; a null address is accepted by
        // writeString.
        out.writeDouble(latLng.getLatitude());
        out.writeDouble(latLng.getLongitude());
    }

    public static final Creator<PlaceResult> CREATOR = new Creator<PlaceResult>() {
        @Override
        public PlaceResult createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readDouble is the latitude,
            // matching the write order.
            return new PlaceResult(in.readString(), new LatLng(in.readDouble(), in.readDouble()));
        }

        @Override
        public PlaceResult[] newArray(int size) {
            return new PlaceResult[size];
        }
    };
}

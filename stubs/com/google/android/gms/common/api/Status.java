// Stand-in for the Places API of Google Play services (not on these machines): answers from Android's own Geocoder.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/** How a call ended: a status code (0 is success) and a message (also w). */
public final class Status implements Parcelable {
    public static final Status RESULT_SUCCESS = new Status(0, null);
    public static final Status RESULT_INTERRUPTED = new Status(14, "Interrupted");
    public static final Status RESULT_TIMEOUT = new Status(15, "Timeout");
    public final int code;
    public final String message;
    public final String w;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
        this.w = message;
    }

    public boolean isSuccess() {
        return code <= 0;
    }

    public String getStatusMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(code);
        out.writeString(message);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), in.readString());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}

/*
 * Implements UI-setting calls over an IBinder tagged with the IUiSettingsDelegate descriptor, each
 * sending a single int in a Parcel under a fixed code.
 */
package app.maps.remote;

import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;

public final class UiSettingsProxy extends ipc.BaseProxy implements UiSettingsDelegate {
    public UiSettingsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }

    @Override
    public final void enableCompass() {
        Parcel data = obtainData();
        int i = ipc.ParcelHelper.sentinel;
        // The int is 0 here, as it is in disableCompass; the two calls differ only in transaction
        // code, 18 versus 1.
        data.writeInt(0);
        call(data, 18);
    }

    @Override
    public final void setZoomGesturesEnabled(boolean z) {
        Parcel data = obtainData();
        int i = ipc.ParcelHelper.sentinel;
        // The boolean becomes 1 or 0 and is sent under code 2.
        data.writeInt(z ? 1 : 0);
        call(data, 2);
    }

    @Override
    public final void disableCompass() {
        Parcel data = obtainData();
        int i = ipc.ParcelHelper.sentinel;
        data.writeInt(0);
        call(data, 1);
    }
}

package app.maps.remote;

import android.os.IInterface;

/**
 * The compass calls take no argument; the proxy chooses the value sent.
 */
public interface UiSettingsDelegate extends IInterface {
    void enableCompass();

    void setZoomGesturesEnabled(boolean z);

    void disableCompass();
}

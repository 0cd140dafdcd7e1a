// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package com.google.android.gms.maps.internal;

import android.os.RemoteException;

/** The UI settings' remote side: H0 shows zoom controls, S0 the toolbar, g5 hides the compass. */
public interface IUiSettingsDelegate {
    void H0() throws RemoteException;

    void S0(boolean enabled) throws RemoteException;

    void g5() throws RemoteException;
}

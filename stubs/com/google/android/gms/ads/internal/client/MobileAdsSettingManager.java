// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.MediationAdapterCreator;

/**
 * The SDK's initialisation: the lock guards the listeners and the initializing and initialized
 * flags; the setup lock guards the setup. completeInitialization() completes it at once and tells
 * every waiting listener.
 */
public class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;
    public final Object lock = new Object();
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public final Object setupLock = new Object();
    public final Client client = new Client();

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public void createClient(Context context) {
    }

    /** The initialisation status: whether it is done. */
    public boolean isInitialized() {
        synchronized (lock) {
            return initialized;
        }
    }

    public void completeInitialization(Context context) {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (lock) {
            initialized = true;
            initializing = false;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete();
        }
    }

    /** The SDK's remote side: it takes the status listener and the adapter creator. */
    public static class Client {
        public void setStatusListener(InitializationStatusListener listener) throws RemoteException {
        }

        public void setAdapterCreator(MediationAdapterCreator adapterCreator) throws RemoteException {
        }
    }
}

// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The SDK's initialisation: a guards the listeners b and the flags c (started) and d (done); e
 * guards the setup. e(context) completes it at once and tells every waiting listener.
 */
public class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;
    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public final Client f = new Client();

    public static synchronized MobileAdsSettingManager c() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public void a(Context context) {
    }

    /** The initialisation status: whether it is done. */
    public boolean b() {
        synchronized (a) {
            return d;
        }
    }

    public void e(Context context) {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (a) {
            d = true;
            c = false;
            waiting = new ArrayList<>(b);
            b.clear();
        }
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete();
        }
    }

    /** The SDK's remote side: it takes the status listener and the adapter creator. */
    public static class Client {
        public void W0(InitializationStatusListener listener) throws RemoteException {
        }

        public void S2(com.google.android.gms.internal.ads.ru adapterCreator) throws RemoteException {
        }
    }
}

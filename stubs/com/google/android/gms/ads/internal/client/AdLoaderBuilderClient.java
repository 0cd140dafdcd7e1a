// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.PlainNativeAd;
import com.google.android.gms.internal.ads.NativeAdListenerCarrier;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/** The native ad loader's builder: it takes the native ad listener and the ad listener. */
public class AdLoaderBuilderClient {
    public NativeAdListenerCarrier nativeListener;
    public AdListenerCarrier adListener;

    public void forNativeAd(NativeAdListenerCarrier listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public void withAdListener(AdListenerCarrier listener) throws RemoteException {
        this.adListener = listener;
    }

    /** The loader: each request delivers one plain native ad on the main thread. */
    public AdLoaderClient build() throws RemoteException {
        return new AdLoaderClient(new AdRequestHandler() {
            @Override
            public void loadAd(Context context, AdRequest request) {
                FullScreenAd.deliver(context, new Runnable() {
                    @Override
                    public void run() {
                        if (nativeListener != null) {
                            nativeListener.onNativeAdLoaded(new PlainNativeAd());
                        }
                        if (adListener != null) {
                            adListener.listener.onAdLoaded();
                        }
                    }
                });
            }
        });
    }
}

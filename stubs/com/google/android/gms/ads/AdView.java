// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner: once a load is asked for it shows a plain ad and tells its listener it loaded. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private f3.c_2 adListener;
    private f3.f_2 adSize;
    public boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public f3.c_2 getAdListener() {
        return adListener;
    }

    public void setAdListener(f3.c_2 adListener) {
        this.adListener = adListener;
    }

    public f3.f_2 getAdSize() {
        return adSize;
    }

    public void setAdSize(f3.f_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads an ad for the request. */
    public void a(f3.e request) {
        cd.FullScreenAd.deliver(getContext(), () -> {
            if (!loaded) {
                TextView label = new TextView(getContext());
                label.setText("Test Ad");
                label.setGravity(Gravity.CENTER);
                label.setTextColor(Color.BLACK);
                label.setBackgroundColor(0xFFFFF59D);
                addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                loaded = true;
            }
            if (adListener != null) {
                adListener.f();
            }
        });
    }

    public void loadAd(f3.e request) {
        a(request);
    }
}

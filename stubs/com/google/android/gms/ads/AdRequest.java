// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** An ad request, built from its builder; the builder can carry an ad network's extras. */
public class AdRequest {
    public AdRequest(Builder builder) {
    }

    /** The request builder: d holds the test devices' ids. */
    public static class Builder {
        public Object a;
        public final List<String> d = new ArrayList<>();
        public Bundle networkExtras;

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            this.networkExtras = extras;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}

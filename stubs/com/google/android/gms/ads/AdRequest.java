// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.ads;

import android.os.Bundle;

/** An ad request under its long name; its builder can carry an ad network's extras. */
public class AdRequest extends f3.e {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends f3.e.a_2 {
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

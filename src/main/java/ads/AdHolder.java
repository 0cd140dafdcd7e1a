package ads;

import com.google.android.gms.ads.AdView;

/** Holds the intro pages' banner, which AppIntroFragment builds, sizes and loads. */
public final class AdHolder {
    public static AdView bannerAdView;
}

package intro;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.trafic.diorama.live.streetview.voice.gps.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** The intro banner's listener: the banner's place shows once an ad loads and hides if none does. */
public final class AdLoadListener extends AdListener {
    public final Fragment fragment;

    public AdLoadListener(Fragment fragment) {
        this.fragment = fragment;
    }

    private void show(boolean shown) {
        View view = fragment.getView();
        if (view != null) {
            view.findViewById(R.id.banner_container).setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        show(false);
    }

    @Override
    public void onAdLoaded() {
        show(true);
    }
}

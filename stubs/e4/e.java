// Stand-in for Google Play services location and API client (not on these machines): answers from Android's own LocationManager.
package e4;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.api.client.m0_2;

import java.util.ArrayList;
import java.util.List;

/** A client of Google Play services' APIs, built by a_2. */
public abstract class e {
    /** Told when the client has connected (V2) or its connection was suspended (f0). */
    public interface b_2 {
        void V2(Bundle connectionHint);

        void f0(int cause);
    }

    /** Told when the client could not connect. */
    public interface c_2 {
        void k(d4.b_2 result);
    }

    /** Builds a client: a adds an API, b and c add listeners, e manages it for an activity. */
    public static class a_2 {
        public final Context context;
        public final List<Object> apis = new ArrayList<>();
        public final List<b_2> connectionCallbacks = new ArrayList<>();
        public final List<c_2> failedListeners = new ArrayList<>();

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 a(Object api) {
            apis.add(api);
            return this;
        }

        public a_2 b(b_2 callbacks) {
            connectionCallbacks.add(callbacks);
            return this;
        }

        public a_2 c(c_2 listener) {
            failedListeners.add(listener);
            return this;
        }

        public a_2 e(FragmentActivity activity, c_2 listener) {
            return c(listener);
        }

        public m0_2 d() {
            return new m0_2(this);
        }
    }
}

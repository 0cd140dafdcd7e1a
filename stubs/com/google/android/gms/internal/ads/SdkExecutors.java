// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The SDK's background executors. */
public class SdkExecutors {
    public static final Executor FIRST = Executors.newSingleThreadExecutor();
    public static final Executor SECOND = Executors.newSingleThreadExecutor();
}

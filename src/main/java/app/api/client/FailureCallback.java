/*
 * Callback interface whose single method receives a ConnectionResult on failure.
 */
package app.api.client;

import com.google.android.gms.common.ConnectionResult;

public abstract interface FailureCallback
{
    public abstract void onFailure(ConnectionResult result);
}

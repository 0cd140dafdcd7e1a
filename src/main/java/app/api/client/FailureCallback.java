package app.api.client;

public abstract interface FailureCallback
{
    /**
     * Receives the result of a failed operation.
     */
    public abstract void onFailure(d4.b_2 result);
}

package app.api.client;

public interface ResultCallback
        extends e4.e.b_2 {

    /**
     * Receives a result with the task it belongs to and a flag.
     */
    void onTaskResult(d4.b_2 result, e4.a_2<?> task, boolean flag);
}

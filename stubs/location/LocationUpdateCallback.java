// Stand-in for the Mapbox location engine and permissions helper (Mapbox Android core, not served): answers from Android's own LocationManager.
package location;

/** A location engine callback under its long names: onSuccess and onFailure. */
public interface LocationUpdateCallback<T> extends t8.d_2<T> {
    void onSuccess(T result);

    void onFailure(Exception exception);

    @Override
    default void a(T result) {
        onSuccess(result);
    }

    @Override
    default void g(Exception exception) {
        onFailure(exception);
    }
}

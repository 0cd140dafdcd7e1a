// Stand-in for the Mapbox location engine and permissions helper (Mapbox Android core, not served): answers from Android's own LocationManager.
package t8;

/** Told of a location result (a) or of a failure (g). */
public interface d_2<T> {
    void a(T result);

    void g(Exception exception);
}

// Stand-in for the Mapbox Maps SDK for Android (a native renderer, not runnable here): a plain map that keeps style, sources, layers, camera and markers.
package aa;

/** A paint property. */
public class b_2<T> extends c_2<T> {
    public b_2(String name, T value) {
        super(name, value);
    }
}

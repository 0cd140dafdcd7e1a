// Stand-in for the Mapbox Maps SDK for Android (a native renderer, not runnable here): a plain map that keeps style, sources, layers, camera and markers.
package aa;

/** A style property: its name and value. */
public class c_2<T> {
    public final String name;
    public final T value;

    public c_2(String name, T value) {
        this.name = name;
        this.value = value;
    }
}

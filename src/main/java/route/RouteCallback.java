package route;

/** A screen that starts a RouteTask; the task draws the route it finds on that screen's map. */
public interface RouteCallback {
}

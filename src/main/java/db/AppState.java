package db;

/** The app-wide state, made once by the first screen that needs it. */
public final class AppState {
    public static AppState instance;
}

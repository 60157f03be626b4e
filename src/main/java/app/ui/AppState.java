package app.ui;

/**
 * Casting state shared by the screens: set by ProjectionManager's callbacks and the device list.
 */
public class AppState {
    public static boolean proInitialized;
    public static boolean proConnected;
}

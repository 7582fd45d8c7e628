package app.ui.apps;

/**
 * Host of an app grid whose tiles open the game boost screen.
 */
public interface AppPickerHost {
}

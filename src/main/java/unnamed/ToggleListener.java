/*
 * Callback that is told the new on or off state of a toggle.
 */
package unnamed;

public interface ToggleListener {
    void onToggled(boolean on);
}

/*
 * VoidCallback whose run does nothing, usable wherever a callback is required.
 */
package unnamed;

public final class NoOpCallback implements VoidCallback {
    @Override
    public final void run() {
    }
}

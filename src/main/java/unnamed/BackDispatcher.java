package unnamed;

import java.util.ArrayList;

/** Keeps the back callbacks added to it, in order. */
public final class BackDispatcher {
    public final ArrayList callbacks = new ArrayList();

    public static void addCallback(BackDispatcher dispatcher, Object callback) {
        dispatcher.callbacks.add(callback);
    }
}

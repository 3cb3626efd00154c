package unnamed;

import java.util.ArrayList;

/** A back callback; it keeps the cancellables that remove it again. */
public final class BackCallback {
    public final ArrayList cancellables = new ArrayList();
}

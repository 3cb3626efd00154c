package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The current colour (a ColorValue), read each time it is drawn. */
public final class ColorRef {
    public final AtomicReference current = new AtomicReference();
}

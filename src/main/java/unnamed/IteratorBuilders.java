/*
 * Wraps kotlin's sequence iterator builder: the suspend block yields items lazily, one each time
 * the iterator is pulled.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

public final class IteratorBuilders {
    private IteratorBuilders() {
    }

    public static Iterator iterator(Function2 block) {
        return SequencesKt.iterator(block);
    }
}

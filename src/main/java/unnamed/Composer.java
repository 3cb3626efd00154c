package unnamed;

import kotlin.jvm.functions.Function2;

public class Composer extends UiComposer {

    /** The real runtime keeps its slot table to itself, so lookups see an empty one. */
    public final SlotTable slotTable = new SlotTable();

    public Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    public static void set(Function2 setter, Composer2 composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** Nothing to settle after the key hash: the real runtime applies it. */
    public static void reconcile(Composer2 composer) {
    }
}

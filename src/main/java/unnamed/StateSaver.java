/*
 * Adapts two Kotlin functions to Compose's Saver, so saving calls save with the scope and
 * restoring calls restore.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A saver built from a save and a restore function (compose's Saver(save, restore)). */
public final class StateSaver implements Saver {
    public final Function2 save;
    public final Function1 restore;

    /**
     * The kind byte is only taken, not stored.
     */
    public StateSaver(Function2 save, Function1 restore, byte kind) {
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        // Whatever save returns is what gets stored.
        return save.invoke(scope, value);
    }

    @Override
    public Object restore(Object value) {
        // Receives the saved value and rebuilds the original from it.
        return restore.invoke(value);
    }
}

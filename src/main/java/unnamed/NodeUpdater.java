package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

/** Updater.set and the helpers around it in node emission. */
public final class NodeUpdater {

    /** Applies the setter to the current node when inserting or when the value changed. */
    public static void set(Function2 setter, Composer composer, Object value) {
        androidx.compose.runtime.Composer c = composer.real;
        if (c.getInserting() || !Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, setter);
        }
    }

    public static void update(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /** The key hash helper in the order (hash, composer, setter, composer). */
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer same) {
        set(setter, composer, hash);
    }

    /** The key hash helper in the order (hash, composer, hash, setter). */
    public static void applyKeyHash(int hash, Composer composer, int same, Function2 setter) {
        set(setter, composer, hash);
    }

    /** The step after the key hash: the real runtime needs nothing there. */
    public static void reconcile(Composer composer) {
    }

    public static void updateKeyHash(Composer composer) {
    }

    public static void afterKeyHash(Composer composer) {
    }

    public static void applyPending(Composer composer) {
    }

    public static void finish(Composer composer) {
    }

    public static void sync(Composer composer) {
    }

    public static void flush(Composer composer) {
    }
}

package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Wraps the real runtime composer that the runtime hands in. Every operation forwards to it.
 */
public class Composer {

    public final androidx.compose.runtime.Composer real;

    // Read as fields, so they are refreshed after every call that can change them.
    public boolean inserting;
    public long compoundKeyHash;

    // A composition trace reads these; the real runtime keeps the source information, so none is held here.
    public Object compositionInfo;

    /** The real runtime keeps its slot table to itself, so lookups see an empty one. */
    public final SlotTable slotTable = new SlotTable();

    // Kinds of the groups this wrapper opened, innermost last (0 replace, 1 restart, 2 movable):
    // the callers' end(false) closes any kind.
    private byte[] kinds = new byte[16];
    private int depth;

    public Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    private void sync() {
        inserting = real.getInserting();
        // Zero-extended, so the callers' Long.hashCode gives back the runtime's int.
        compoundKeyHash = real.getCompoundKeyHash() & 0xFFFFFFFFL;
    }

    private void open(int kind, int key, Object dataKey) {
        if (kind == 1) {
            real.startRestartGroup(key);
        } else if (kind == 2) {
            real.startMovableGroup(key, dataKey);
        } else {
            real.startReplaceGroup(key);
        }
        if (depth == kinds.length) {
            kinds = Arrays.copyOf(kinds, depth * 2);
        }
        kinds[depth++] = (byte) kind;
        sync();
    }

    private ScopeUpdateScope close() {
        ScopeUpdateScope scope = null;
        byte kind = kinds[--depth];
        if (kind == 1) {
            scope = real.endRestartGroup();
        } else if (kind == 2) {
            real.endMovableGroup();
        } else {
            real.endReplaceGroup();
        }
        sync();
        return scope;
    }

    public final void startRestartGroup(int key) {
        open(1, key, null);
    }

    public final void startReplaceGroup(int key) {
        open(0, key, null);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        open(2, key, dataKey);
    }

    public final void startGroupWithData(int key, int kind, Object dataKey, Object data) {
        open(2, key, dataKey);
    }

    /** end(true) ends a node; end(false) the innermost group, whatever its kind. */
    public final void end(boolean isNode) {
        if (isNode) {
            real.endNode();
            sync();
        } else {
            close();
        }
    }

    /**
     * Only a restart group that read state gives a holder: the runtime recomposes through the
     * block the caller then assigns on it.
     */
    public final RestartScopeHolder endRestartGroup() {
        ScopeUpdateScope scope = close();
        if (scope == null) {
            return null;
        }
        RestartScopeHolder holder = new RestartScopeHolder();
        scope.updateScope(holder);
        return holder;
    }

    public final void startNode() {
        real.startNode();
        sync();
    }

    public final void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    public final void createNode(Function0 factory) {
        real.createNode(factory);
        sync();
    }

    public final void useNode() {
        real.useNode();
        sync();
    }

    public final void startDefaults() {
        real.startDefaults();
        sync();
    }

    public final void endDefaults() {
        real.endDefaults();
        sync();
    }

    /** Every body runs (see shouldExecute), so defaults are always computed again. */
    public final boolean getDefaultsInvalid() {
        return true;
    }

    /** Every body runs: no skip can leave a stale part of the screen. */
    public final boolean shouldExecute(int parametersChanged, boolean changed) {
        return true;
    }

    public final void skipToGroupEnd() {
        real.skipToGroupEnd();
    }

    /** The runtime's empty slot reads as the project's sentinel, which callers compare with ==. */
    public final Object rememberedValue() {
        Object value = real.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? EmptyMarker.EMPTY : value;
    }

    public final void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    public final boolean changed(Object value) {
        return real.changed(value);
    }

    public final boolean changed(long value) {
        return real.changed(value);
    }

    public final boolean changed(int value) {
        return real.changed(value);
    }

    public final boolean changed(float value) {
        return real.changed(value);
    }

    public final boolean changed(boolean value) {
        return real.changed(value);
    }

    public final boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    public final Object consume(LocalKey local) {
        return real.consume(local.real);
    }

    public final PersistentBuilder currentLocals() {
        return new PersistentBuilder(real.getCurrentCompositionLocalMap());
    }

    public final java.util.List currentStack() {
        return java.util.Collections.emptyList();
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** Nothing to settle after the key hash: the real runtime applies it. */
    public static void reconcile(Composer composer) {
    }
}

package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A lazy list's per-index lambda over its items: kind 3 the key, kind 4 the content type. */
public final class IndexedLambda implements Lambda2 {
    public final Function1 keyProvider;
    public final List items;
    public final byte kind;

    public IndexedLambda(Function1 keyProvider, List items, byte kind) {
        this.keyProvider = keyProvider;
        this.items = items;
        this.kind = kind;
    }

    public IndexedLambda(List items, byte kind) {
        this(null, items, kind);
    }

    @Override
    public final Object invoke(Object index) {
        Object item = items.get((Integer) index);
        // No content type is given, so all items share the null one.
        return kind == 3 ? keyProvider.invoke(item) : null;
    }
}

package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The real LazyListScope (a LazyColumn's content receiver) as the list lambdas call it. Whoever
 * runs such a lambda inside a LazyColumn passes new ListContentScope(scope).
 */
public final class ListContentScope {
    public final LazyListScope real;

    public ListContentScope(LazyListScope real) {
        this.real = real;
    }

    public final void items(int count, Function1 key, Function1 contentType, Function4 content) {
        real.items(count, key, contentType, content);
    }

    /** One item without a key or content type. */
    public static void item(ListContentScope scope, Function3 content) {
        scope.real.item(null, null, content);
    }
}

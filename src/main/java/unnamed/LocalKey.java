package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A composition local: one real ProvidableCompositionLocal made once. Kind 1 is a static local
 * (readers are not tracked), kind 0 a dynamic one.
 */
public class LocalKey {
    public final androidx.compose.runtime.ProvidableCompositionLocal real;

    public LocalKey(Object defaultFactory, byte kind) {
        this.real = kind == 1 ? CompositionLocalKt.staticCompositionLocalOf((Function0) defaultFactory)
                : CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), (Function0) defaultFactory);
    }

    /** A real local of the platform (LocalView ...). */
    public LocalKey(androidx.compose.runtime.ProvidableCompositionLocal real) {
        this.real = real;
    }

    public final LocalBinding provides(Object value) {
        return new LocalBinding(real.provides(value));
    }

    /** CompositionLocalProvider: the content runs with the values provided. */
    public static void provide(LocalBinding[] values, Object content, Composer composer, int changed) {
        androidx.compose.runtime.ProvidedValue[] real = new androidx.compose.runtime.ProvidedValue[values.length];
        for (int i = 0; i < values.length; i++) {
            real[i] = values[i].real;
        }
        Function2<androidx.compose.runtime.Composer, Integer, Unit> body = (c, ch) -> {
            ((Function2) content).invoke(new Composer(c), ch);
            return Unit.INSTANCE;
        };
        CompositionLocalKt.CompositionLocalProvider(real, body, composer.real, changed & 0x70);
    }
}

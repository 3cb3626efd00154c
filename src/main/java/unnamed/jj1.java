package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

/** A snapshot; e is its read observer. */
public final class jj1 {
    public final Snapshot real;

    public jj1(Snapshot real) {
        this.real = real;
    }

    public r70 e() {
        Function1 observer = real.getReadObserver();
        return observer == null ? null : new r70() {
            @Override
            public Object invoke(Object value) {
                return observer.invoke(value);
            }
        };
    }
}

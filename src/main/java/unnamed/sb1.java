package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** The row scope a row's content runs in. */
public final class sb1 {
    public static final RowScope a = RowScopeInstance.INSTANCE;

    private sb1() {
    }
}

package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The entry list's last item (item scope, real composer, changed): a gap as high as the navigation
 * bar, so the last row can scroll clear of it. It calls the real Compose only.
 */
public final class EntryListEnd implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        WindowInsets bars = WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, c, 0);
        SpacerKt.Spacer(WindowInsetsSizeKt.windowInsetsBottomHeight(Modifier.Companion, bars), c, 0);
        return Unit.INSTANCE;
    }
}

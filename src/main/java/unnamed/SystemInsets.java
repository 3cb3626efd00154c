package unnamed;

import androidx.compose.foundation.layout.WindowInsets;

/** The window insets a screen pads by, read in composition. */
public final class SystemInsets {
    public final WindowInsets safeContent;

    private SystemInsets(WindowInsets safeContent) {
        this.safeContent = safeContent;
    }

    public static final SystemInsets current(Composer composer) {
        return new SystemInsets(FoundationKt.safeContentInsets(composer.real, 0));
    }
}

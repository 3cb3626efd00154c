/*
 * Calls the composable again when the composer restarts its scope, using the content and flags
 * captured on the first call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts CredentialPreviewKt.Preview. */
public final class PreviewRefresher implements Function2 {
    public final ContentLambda content;
    public final int changed;
    public final byte kind;

    public PreviewRefresher(ContentLambda content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument passed in is ignored, and the saved flags go in with bit 0 set.
        CredentialPreviewKt.Preview(content, DrawSurfaceDefaultsRestart.composer(composer), this.changed | 1);
        return Unit.INSTANCE;
    }
}

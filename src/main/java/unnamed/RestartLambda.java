/*
 * A recompose callback that runs CredentialProviderSupport.drawDrawable again with the drawable,
 * owner and flags it captured.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 22: restarts CredentialProviderSupport.drawDrawable with the same drawable and flags. */
public final class RestartLambda implements Function2 {
    private final int flags;
    private final CredentialProviderSupport owner;
    private final Drawable drawable;

    public RestartLambda(byte kind, int flags, CredentialProviderSupport owner, Drawable drawable) {
        this.flags = flags;
        this.owner = owner;
        this.drawable = drawable;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Sets the lowest bit of the captured flags for the rerun; the runtime's changed argument
        // and the constructor's kind byte are not used.
        owner.drawDrawable(drawable, (Composer) composer, flags | 1);
        return Unit.INSTANCE;
    }
}

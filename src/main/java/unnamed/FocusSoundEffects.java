package unnamed;

import android.view.SoundEffectConstants;

/** Newer platform calls. */
public final class FocusSoundEffects {
    private FocusSoundEffects() {
    }

    public static final class a {
        private a() {
        }

        /** The sound effect of a focus move; repeating moves have their own sound. */
        public static int a(int direction, boolean repeating) {
            return SoundEffectConstants.getConstantForFocusDirection(direction, repeating);
        }
    }
}

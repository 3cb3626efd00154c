package unnamed;

/** Modifier helpers under SlotFactory's name. */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** clickable whose click hands the action its time (uptime milliseconds). */
    public static AnyModifier withAction(Modifier modifier, Lambda2 action) {
        return TextUtils.clickable(modifier, true, null, () -> action.invoke(android.os.SystemClock.uptimeMillis()), 0);
    }
}

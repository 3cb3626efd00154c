package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * The buttons and the card. The last int of the masked forms has one bit per defaulted argument;
 * bit 2 is enabled. render has no mask: its callers leave every argument after onClick at its
 * default.
 */
public abstract class Card {
    /** The menu cards' titles (BinaryActionDispatcher 8-15) and the lock button's label. */
    public static final CardStyle FIRST = new CardStyle(-1746321400, new BinaryActionDispatcher((byte) 8));
    public static final CardStyle SECOND = new CardStyle(-1746321401, new BinaryActionDispatcher((byte) 9));
    public static final CardStyle THIRD = new CardStyle(-1746321402, new BinaryActionDispatcher((byte) 10));
    public static final CardStyle FOURTH = new CardStyle(-1746321403, new BinaryActionDispatcher((byte) 11));
    public static final CardStyle FIFTH = new CardStyle(-1746321404, new BinaryActionDispatcher((byte) 12));
    public static final CardStyle SIXTH = new CardStyle(-1746321405, new BinaryActionDispatcher((byte) 13));
    public static final CardStyle SEVENTH = new CardStyle(-1746321406, new BinaryActionDispatcher((byte) 14));
    public static final CardStyle EIGHTH = new CardStyle(-1746321407, new BinaryActionDispatcher((byte) 15));
    public static final ComposableBlock LOCK = new ComposableBlock(-1746321408, false, new PasswordScreenLambda((byte) 20));
    /** SizedContent's centred content: the project's progress indicator (Divider.render). */
    public static final ComposableContent CONTENT = (label, checked, slot, onFirst, onSecond, composer, changed) -> {
        Divider.render(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 14);
        return UnitObject.INSTANCE;
    };

    /** TextButton. */
    public static final void render(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border, Object content, Composer composer, int changed) {
        ControlsKt.button(onClick, modifier, true, null, 2, content, composer.real, 0);
    }

    /** Filled button with enabled given. */
    public static final void toggle(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object content, Composer composer, int changed) {
        ControlsKt.button(onClick, modifier, enabled, null, 0, content, composer.real, 0);
    }

    /** Outlined button. */
    public static final void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object padding, Object content, Composer composer, int changed, int defaults) {
        ControlsKt.button(onClick, modifier, (defaults & 4) != 0 || enabled, null, 1, content, composer.real, 0);
    }

    /** Filled button; colors, when given, are ButtonStyles.tonal's. */
    public static final void ActionCard(Function0 onClick, Modifier modifier, boolean enabled, Object shape, androidx.compose.material3.ButtonColors colors, Object elevation, Object border, Object padding, Object content, Composer composer, int changed, int defaults) {
        ControlsKt.button(onClick, modifier, (defaults & 4) != 0 || enabled, colors, 0, content, composer.real, 0);
    }

    public static final void filledButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, androidx.compose.material3.ButtonColors colors, Object elevation, Object border, Object padding, Object content, Composer composer, int changed, int defaults) {
        ActionCard(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, composer, changed, defaults);
    }

    public static final void lockCard(Function0 onClick, Modifier modifier, boolean enabled, Object shape, androidx.compose.material3.ButtonColors colors, Object elevation, Object border, Object padding, Object content, Composer composer, int changed, int defaults) {
        ActionCard(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, composer, changed, defaults);
    }

    /**
     * A service's status card: the title, then what the service does while enabled, or an
     * invitation to enable it, and the card opens the settings. Nothing where the device lacks it.
     */
    public static final void statusCard(String title, AutofillState state, String enabledText, String disabledText, Function0 onClick, Composer composer, int changed) {
        // A group of its own, so the card's coming and going keeps the later slots in place.
        composer.startReplaceGroup(-1510243412);
        if (state == ServiceState.UNSUPPORTED) {
            composer.end(false);
            return;
        }
        String text = state == ServiceState.ENABLED ? enabledText : disabledText;
        kotlin.jvm.functions.Function2 content = (c, ch) -> {
            Dialogs.subtitle(title, DialogsAliases.composer(c), 0);
            Dialogs.headerText(text, 0L, false, DialogsAliases.composer(c), 0, 6);
            return UnitObject.INSTANCE;
        };
        AutofillHintFactory.card(content, PasswordFormUtilsKt.selectableModifier(EmptyModifier.INSTANCE, false, null, onClick, 15), null, null, null, null, composer, 6, 508);
        ColorUtils.spacer(null, 0.0F, 0L, composer, 0, 7);
        composer.end(false);
    }

    /** Card with the given colours and border (bit 1 of defaults leaves the default colours). */
    public static final void surface(Modifier modifier, Object shape, CardColorSet colors, Object elevation, BorderSpec border, Object content, Composer composer, int changed, int defaults) {
        long[] c = colors == null ? null : new long[]{colors.containerColor, colors.contentColor, colors.disabledContainerColor, colors.disabledContentColor};
        ControlsKt.card(modifier, c, border == null ? Float.NaN : border.width, border == null ? 0L : border.brush.color, content, composer.real, 0);
    }

    /**
     * Consumes a touch that reached this window through another app's window covering part of it
     * (tapjacking); fully covered ones are dropped by applyWindowSettings' filter already.
     */
    public static final boolean handleTouch(android.app.Activity activity, android.view.MotionEvent event) {
        return (event.getFlags() & android.view.MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) != 0;
    }

    /** Drops touches while another app's window covers this one. */
    public static final void applyWindowSettings(android.app.Activity activity) {
        activity.getWindow().getDecorView().setFilterTouchesWhenObscured(true);
    }

    /** The credential sheet's names for handleTouch and applyWindowSettings. */
    public static final boolean dispatchTouch(android.app.Activity activity, android.view.MotionEvent event) {
        return handleTouch(activity, event);
    }

    public static final void setupWindow(android.app.Activity activity) {
        applyWindowSettings(activity);
    }
}

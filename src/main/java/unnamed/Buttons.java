package unnamed;

public abstract class Buttons {
    /** Dialogs.OptionalActionRow under the name its restart lambda calls. */
    public static final void render(Boolean filledIcon, ValueProvider onClick, ValueProvider onIconClick, Modifiers buttons, Composer composer, int changed, int defaults) {
        Dialogs.OptionalActionRow(filledIcon, (Lambda) onClick, (Lambda) onIconClick, (ComposableSlot) buttons, composer, changed, defaults);
    }
}

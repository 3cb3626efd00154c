package unnamed;

public abstract class Buttons {
    /** Dialogs.OptionalActionRow under the name its restart lambda calls. */
    public static final void render(Boolean filledIcon, Action onClick, Action onIconClick, Modifiers buttons, Composer composer, int changed, int defaults) {
        Dialogs.OptionalActionRow(filledIcon, (Action) onClick, (Action) onIconClick, (ComposableSlot) buttons, composer, changed, defaults);
    }
}

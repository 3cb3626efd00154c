package unnamed;

/** Draws a top bar from its arguments; the default one is the real material top bar. */
public interface TopBarRenderer {
    default void topAppBar(TopBarArgs values, Composer composer, int changed) {
        ControlsKt.topAppBar(values.title, values.modifier, values.navigationIcon, values.actions, values.height, composer.real, 0);
    }
}

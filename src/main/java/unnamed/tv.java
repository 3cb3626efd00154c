package unnamed;

/** Draws a top bar from its arguments; the default one is the real material top bar. */
public interface tv {
    default void a(ti1 values, Composer2 composer, int changed) {
        ControlsKt.topAppBar(values.title, values.modifier, values.navigationIcon, values.actions, values.height, composer.real, 0);
    }
}

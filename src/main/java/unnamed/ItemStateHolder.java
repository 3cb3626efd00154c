package unnamed;

// Part of the app's copy of foundation's lazy layout (ScreenContent kind 1); nothing builds that kind, the real lazy list runs.
/** The saveable-state holder its item content is kept in. */
public interface ItemStateHolder {
}

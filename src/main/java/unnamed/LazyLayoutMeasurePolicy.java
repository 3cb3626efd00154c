package unnamed;

// Part of the app's copy of foundation's lazy layout (ScreenContent kind 1); nothing builds that kind, the real lazy list runs.
/** The lazy layout's measure policy: (measure scope, constraints) to a measure result. */
public interface LazyLayoutMeasurePolicy extends BinaryAction {
}

package unnamed;

/** A value LayoutRequest hands to IndicatorContent; the project's indicator reads nothing of it. */
public interface ProgressState {
}

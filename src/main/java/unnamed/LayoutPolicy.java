package unnamed;

/** The measure-policy name SyncScreenLambda keeps its row policy under. */
public interface LayoutPolicy extends MeasurePolicy {
}

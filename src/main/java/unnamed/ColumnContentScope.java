package unnamed;

/** The real column scope under the name SyncScreenLambda casts its content scope to. */
public interface ColumnContentScope extends androidx.compose.foundation.layout.ColumnScope {
}

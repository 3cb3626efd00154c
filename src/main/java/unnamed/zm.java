package unnamed;

/** The real column scope under a short name (casts from the real scope need the real type). */
public interface zm extends androidx.compose.foundation.layout.ColumnScope {
}

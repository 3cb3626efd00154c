package unnamed;

/** The real column scope; INSTANCE is the one real Column hands its content (the casting files import the real type). */
public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope {
    androidx.compose.foundation.layout.ColumnScope INSTANCE = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
}

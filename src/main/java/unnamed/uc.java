package unnamed;

public interface uc extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}

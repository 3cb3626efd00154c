package unnamed;

public interface zq0 extends androidx.compose.ui.layout.MeasureResult {
}

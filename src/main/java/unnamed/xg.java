package unnamed;

public interface xg extends androidx.compose.ui.Alignment.Vertical {
}

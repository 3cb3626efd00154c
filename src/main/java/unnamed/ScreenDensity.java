package unnamed;

/** The density the text layout and curves read. */
public interface ScreenDensity extends androidx.compose.ui.unit.Density {
}

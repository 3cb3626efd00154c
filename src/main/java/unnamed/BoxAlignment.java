package unnamed;

/** A real 2D alignment under a short name (AlignOf is the real one delegated). */
public interface BoxAlignment extends androidx.compose.ui.Alignment {
}

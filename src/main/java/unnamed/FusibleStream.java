package unnamed;

/** kotlinx's FusibleFlow marker. */
public interface FusibleStream {
}

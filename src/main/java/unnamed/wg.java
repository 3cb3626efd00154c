package unnamed;

/** A horizontal arrangement: the real one, held. */
public final class wg {
    public final androidx.compose.foundation.layout.Arrangement.Horizontal real;

    public wg(androidx.compose.foundation.layout.Arrangement.Horizontal real) {
        this.real = real;
    }
}

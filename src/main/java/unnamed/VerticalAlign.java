package unnamed;

import androidx.compose.ui.Alignment;

/** A row's vertical alignment: the real one, under every type name the app declares it by. */
public final class VerticalAlign implements VerticalAlignment, ImageVector, Alignment.Vertical {
    public final Alignment.Vertical real;

    public VerticalAlign(Alignment.Vertical real) {
        this.real = real;
    }

    @Override
    public int align(int size, int space) {
        return real.align(size, space);
    }
}

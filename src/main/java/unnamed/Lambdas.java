package unnamed;

import java.util.List;

/** Small function objects picked by kind: 27 makes a LogItem of one six-field log row. */
public final class Lambdas {
    public final byte kind;

    public Lambdas(byte kind) {
        this.kind = kind;
    }

    // The row is a window that moves on, so its values are copied out here.
    public final Object invoke(List row) {
        return new LogItem((String) row.get(0), (String) row.get(1), (String) row.get(2), (String) row.get(3), (String) row.get(4), (String) row.get(5));
    }
}

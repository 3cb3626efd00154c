package unnamed;

/** The anchor bounds a Copier positions against (an integer rectangle); Copier's callers read none of it. */
public final class ve0 {
}

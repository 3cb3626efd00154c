package unnamed;

/** A modifier name (the full-width modifier zi1.a). */
public interface o30 extends Modifier {
}

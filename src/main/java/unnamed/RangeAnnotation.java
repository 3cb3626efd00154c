package unnamed;

/** What a RangedItem annotates its range with. */
public interface RangeAnnotation {
}

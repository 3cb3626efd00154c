package unnamed;

/**
 * A single-method interface. Implementations decide what the returned long means.
 */
public interface Copier {
    long copy(ve0 source, long div, fi0 dir, long minDivisionSize);
}

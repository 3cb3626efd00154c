package unnamed;

/** A source that supplies its own sequence. */
public interface TakeableSource {
    ItemSequence take();
}

package unnamed;

/** A sequence that can take a prefix of itself (kotlin's DropTakeSequence). */
public interface TakeableSequence {
    ElementSequence take();
}

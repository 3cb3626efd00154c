package unnamed;

/** A character-class table made from its initializer; TextCharSets holds one that nothing reads yet. */
public final class CharClassMap {
    public final TaggedLambda initializer;

    public CharClassMap(TaggedLambda initializer) {
        this.initializer = initializer;
    }
}

package unnamed;

/** A lambda known only by its kind; TextCharSets passes kind 23 as the class map's initializer. */
public final class TaggedLambda {
    public final byte kind;

    public TaggedLambda(byte kind) {
        this.kind = kind;
    }
}

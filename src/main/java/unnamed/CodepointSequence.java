package unnamed;

/** An emoji's code points. */
public interface CodepointSequence {
    int codepointAt(int index);
}

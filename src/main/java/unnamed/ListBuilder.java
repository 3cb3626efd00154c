package unnamed;

/** A persistent list's builder: a mutable list that builds the next persistent list. */
public interface ListBuilder extends java.util.List {
    ImmutableListBase build();
}

package unnamed;

/** The emoji metadata; c is the root of its trie (pr0). */
public class qr0 {
    public Object c;
}

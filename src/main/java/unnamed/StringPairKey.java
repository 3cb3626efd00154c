package unnamed;

/**
 * Pairs two strings as a key, passing both unchanged to PairKeyBase.
 */
public final class StringPairKey extends PairKeyBase {
    public StringPairKey(String key1, String key2) {
        super(key1, key2);
    }
}

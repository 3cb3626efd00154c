package unnamed;

/** kotlin's AbstractSet, the base of the persistent map's entry and key views. */
public abstract class AbstractEntrySet extends kotlin.collections.AbstractSet {
}

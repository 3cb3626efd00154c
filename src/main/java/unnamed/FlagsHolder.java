package unnamed;

/** Something that keeps bit flags. */
public interface FlagsHolder {
}

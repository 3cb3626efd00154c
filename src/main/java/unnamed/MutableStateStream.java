package unnamed;

/** kotlinx's MutableStateFlow as the copied ReadonlyStateFlow wraps it. */
public interface MutableStateStream extends StateStream {
}

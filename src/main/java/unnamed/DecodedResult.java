package unnamed;

/** What a byte decoder answers; only cast to. */
public class DecodedResult {
}

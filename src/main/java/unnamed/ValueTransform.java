package unnamed;

/**
 * transform takes a continuation before the value. resolve takes the value alone.
 */
public interface ValueTransform {
    Object transform(ur continuation, Object value);

    Object resolve(Object value);
}

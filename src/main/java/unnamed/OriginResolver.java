package unnamed;

/** resolveOrigin under its caller's name. */
public abstract class OriginResolver extends PasskeyErrors {
}

package unnamed;

/** A value ScreenContentLambda hands on; nothing reads anything of it. */
public interface UnreadContentValue {
}

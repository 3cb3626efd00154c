package unnamed;

/** SequenceUtils under the credential provider's name; the statics are inherited. */
public abstract class SequenceOps extends SequenceUtils {
}

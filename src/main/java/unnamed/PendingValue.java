package unnamed;

/** A value waiting in a holder until CloseTask hands it on. */
public class PendingValue {
}

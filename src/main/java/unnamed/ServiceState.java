package unnamed;

/** Whether the system offers this app's autofill or credential provider service. */
public enum ServiceState implements AutofillState {
    UNSUPPORTED,
    DISABLED,
    ENABLED
}

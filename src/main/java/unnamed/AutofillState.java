package unnamed;

/** The name the menu's status cards read a ServiceState under. */
public interface AutofillState {
}

package unnamed;

/** The shared defaults of StateOwner. */
public final class StateOwnerDefaults {
    public static final StateOwnerDefaults INSTANCE = new StateOwnerDefaults();
}

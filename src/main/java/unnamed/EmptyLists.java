package unnamed;

/** The empty ObjectList (SyncJob reads its items and count; ZaltaLixAutofillService uses it as a List). */
public final class EmptyLists {
    public static final ObjectList EMPTY = new ObjectList(0);

    private EmptyLists() {
    }
}

/*
 * Function-reference adapter: each invoke appends the given ListItem to the GrowableArray held as
 * its receiver and returns the unit value.
 */
package unnamed;

public final class ListAppender extends FunctionReferenceBase implements Lambda2 {
    @Override
    public Object invoke(Object listItem) {
        ListItem item = (ListItem) listItem;
        ((GrowableArray) this.receiver).add(item);
        return UnitObject.INSTANCE;
    }

    public ListAppender(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

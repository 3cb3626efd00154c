/*
 * Modifier element carrying a single value. create makes a ViewGroupBase node with that value, and
 * equals compares values null-safely. update writes the value into an existing node and calls
 * invalidateNode only when the stored value differs, so an equal value causes no invalidation.
 */
package unnamed;

final class ValueNodeElement extends ModifierNodeElement {
    public ValueNodeElement(ElementValue value) {
        this.value = value;
    }
    public final ElementValue value;

    @Override
    public final ModifierNode create() {
        return new ViewGroupBase(value);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ValueNodeElement)) return false;
        return PasswordFormUtilsKt.objectsEqualNullSafe(((ValueNodeElement) o).value, value);
    }

    @Override
    public final void update(ModifierNode node) {
        ViewGroupBase n = (ViewGroupBase) node;
        ElementValue nValue = n.value;
        if (!PasswordFormUtilsKt.objectsEqualNullSafe(value, nValue)) {
            n.value = value;
            n.invalidateNode();
        }
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}

/*
 * Holds six shared composition-local keys, five dynamic and one static, each given a default-value
 * provider chosen by a byte tag; noCompositionLocalProvided throws for a missing local.
 */
package unnamed;

public abstract class CompositionLocals {
    public static final DynamicLocal localOne = new DynamicLocal(new DefaultValueProvider((byte) 2), (byte) 0);
    public static final DynamicLocal localTwo = new DynamicLocal(new DefaultValueProvider((byte) 3), (byte) 1);
    public static final StaticLocal localThree = new StaticLocal(new DefaultFactory((byte) 6));
    public static final DynamicLocal localFour = new DynamicLocal(new DefaultValueProvider((byte) 4), (byte) 1);
    public static final DynamicLocal localFive = new DynamicLocal(new DefaultValueProvider((byte) 5), (byte) 1);
    public static final DynamicLocal localSix = new DynamicLocal(new DefaultValueProvider((byte) 6), (byte) 1);

    /**
     * Never returns normally; the message names the missing local, as in "CompositionLocal Foo not
     * present".
     */
    public static final void noCompositionLocalProvided(String name) {
        throw new IllegalStateException(("CompositionLocal " + name + " not present").toString());
    }
}

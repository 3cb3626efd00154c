/*
 * Turns a Java Class into its KClass with one call to kotlin.jvm.internal.Reflection.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** kotlin's getOrCreateKotlinClass (a ClassReference without kotlin-reflect). */
public final class KotlinClasses {
    private KotlinClasses() {
    }

    public static KClass classOf(Class jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }
}

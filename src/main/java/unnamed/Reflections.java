/*
 * One static call that hands a Java class to kotlin's Reflection and returns its KClass.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** kotlin's getOrCreateKotlinClass (a ClassReference without kotlin-reflect). */
public final class Reflections {
    private Reflections() {
    }

    public static KClass kotlinClass(Class jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }
}

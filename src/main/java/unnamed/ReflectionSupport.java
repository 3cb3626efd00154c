/*
 * Supplies kotlin's ReflectionFactory and wraps a Java class in an OwnerReference.
 */
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/** kotlin's Reflection holder as ReflectiveKey reads it. */
public final class ReflectionSupport {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private ReflectionSupport() {
    }

    /**
     * Each call makes a new OwnerReference.
     */
    public static DeclarationOwner createKotlinClass(Class jClass) {
        return new OwnerReference(jClass);
    }
}

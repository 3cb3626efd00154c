/*
 * Looks up Throwable's addSuppressed and getSuppressed once, when the class loads, by scanning its
 * public methods, and exposes the results as static fields.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableSuppressionMethods {

    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    // Resolved reflectively; null when the runtime does not provide them
    static {
        Method[] methods = Throwable.class.getMethods();
        methods.getClass();
        Method found = null;
        for (Method method : methods) {
            if (PasswordFormUtilsKt.areEqual(method.getName(), "addSuppressed")) {
                Class[] params = method.getParameterTypes();
                params.getClass();
                // Only an overload that takes exactly one Throwable parameter matches; any other
                // overload of that name is passed over.
                Class param = params.length == 1 ? params[0] : null;
                if (PasswordFormUtilsKt.areEqual(param, Throwable.class)) {
                    found = method;
                    break;
                }
            }
        }
        Method suppressed = null;
        for (Method method : methods) {
            // getSuppressed is matched by name alone, and the first public method with that name
            // wins.
            if (PasswordFormUtilsKt.areEqual(method.getName(), "getSuppressed")) {
                suppressed = method;
                break;
            }
        }
        addSuppressedMethod = found;
        getSuppressedMethod = suppressed;
    }
}

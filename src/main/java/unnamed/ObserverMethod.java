package unnamed;

import java.lang.reflect.Method;

/** An observer method and how many arguments it takes (kind 0, 1 or 2). */
public final class ObserverMethod {
    public byte kind;
    public Method method;
}

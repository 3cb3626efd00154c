package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The fields callers set on a CallbackHolder: the restart block under its names, and the value of
 * the holder's plain-reference use.
 */
public abstract class ScopeFields {
    public Function2 block;
    public Function2 listener;
    public Object callback;
    public Object value;
}

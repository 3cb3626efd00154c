package unnamed;

import kotlin.jvm.functions.Function2;

/** listSaver's save: the list the wrapped function saves. */
public final class SaveWrapper implements Function2 {
    public final Function2 save;

    public SaveWrapper(Function2 save, byte kind) {
        this.save = save;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return save.invoke(scope, value);
    }
}

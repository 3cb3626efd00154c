package unnamed;

import kotlin.jvm.functions.Function0;

/** Default of ThemeDefaults.defaultSpec (kind 25): none, as DefaultValueProvider 23-25 give. */
public final class DefaultSpec implements Function0 {
    public final byte kind;

    public DefaultSpec(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}

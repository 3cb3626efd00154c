package unnamed;

public final class mq0 {

    public static void a(LocalBinding value, Object content, Composer2 composer, int changed) {
        LocalKey.provide(new LocalBinding[] {value}, content, composer, changed);
    }
}

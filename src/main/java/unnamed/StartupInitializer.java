package unnamed;

import android.content.Context;

import java.util.List;

/** A startup initializer under its short names: a() its dependencies, b() creates it; it is a real Initializer too. */
public interface StartupInitializer extends androidx.startup.Initializer {
    List a();

    Object b(Context context);

    @Override
    default Object create(Context context) {
        return b(context);
    }

    @Override
    default List dependencies() {
        return a();
    }
}

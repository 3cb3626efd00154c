package unnamed;

import kotlin.reflect.KCallable;

/** kotlin's KCallable under its minified name. */
public interface KotlinCallable extends KCallable {
}

package unnamed;

import android.icu.text.IDNA;
import android.os.Build;

import java.util.EnumSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Host-name conversion to ASCII: UTS #46 where the platform has it (API 24), java.net.IDN otherwise. */
public final class IdnaSupport {
    public static final Lazy processor = LazyKt.lazy(() -> Build.VERSION.SDK_INT >= 24
            ? new IdnaProcessor(IDNA.getUTS46Instance(IDNA.NONTRANSITIONAL_TO_ASCII | IDNA.CHECK_BIDI | IDNA.CHECK_CONTEXTJ),
                    EnumSet.of(IDNA.Error.LEADING_HYPHEN, IDNA.Error.TRAILING_HYPHEN, IDNA.Error.HYPHEN_3_4))
            : null);
    /** Characters that java.net.IDN (IDNA 2003) maps away where UTS #46 keeps them: such hosts are refused. */
    public static final Set<Character> disallowedChars = TextCharSets.specialChars;
}

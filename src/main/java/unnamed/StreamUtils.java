package unnamed;

import com.zaltalix.android.core.Native;
import java.io.Closeable;
import kotlin.io.CloseableKt;
import kotlin.text.CharsKt;

/** kotlin char and Closeable helpers under this minified holder. */
public final class StreamUtils {
    /** The text fields' key shortcuts. */
    public static final KeyShortcut.Mapper keyMapper = new KeyShortcut.Mapper();
    /** Where ResolveInfoWriter remembers a chosen app. */
    public static final ResolveInfoStore resolveInfoStore = new ResolveInfoStore();
    private StreamUtils() {
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static boolean equalsChar(char a, char b, boolean ignoreCase) {
        return CharsKt.equals(a, b, ignoreCase);
    }

    /** use {}'s close: closes, adding a close failure to the pending error as suppressed. */
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Padding under this holder's names (the Padding forms, same arguments). */
    public static AnyModifier padding(androidx.compose.ui.Modifier m, float all) {
        return Padding.padding(m, all);
    }

    public static AnyModifier padding(androidx.compose.ui.Modifier m, float horizontal, float vertical) {
        return Padding.symmetric(m, horizontal, vertical);
    }

    public static AnyModifier paddingSymmetric(androidx.compose.ui.Modifier m, float horizontal, float vertical, int defaults) {
        return Padding.symmetric(m, horizontal, vertical, defaults);
    }

    public static AnyModifier paddingWithDefaults(androidx.compose.ui.Modifier m, float horizontal, float vertical, int defaults) {
        return Padding.symmetric(m, horizontal, vertical, defaults);
    }

    public static AnyModifier paddingValues(androidx.compose.ui.Modifier m, float start, float top, float end, int defaults) {
        return Padding.padding(m, start, top, end, defaults);
    }

    /**
     * The online account's login form: email and password, then "Log in" (submitLogin). On its own
     * screen it is headed and offers the way back.
     */
    public static void showLoginForm(VaultViewModel viewModel, boolean standalone, Composer composer, int changed) {
        if (standalone) {
            Dialogs.heading("Log in to online sync", composer, 6);
        }
        kotlin.jvm.functions.Function1 onEmail = text -> {
            viewModel.pendingEmail.setValue(text);
            return UnitObject.INSTANCE;
        };
        kotlin.jvm.functions.Function1 onPassword = text -> {
            viewModel.loginPassword.setValue(text);
            return UnitObject.INSTANCE;
        };
        String email = (String) viewModel.pendingEmail.getValue();
        Dialogs.textField(email == null ? "" : email, onEmail, "Email", null, (String) viewModel.getFieldErrors().get("email"), null, null, false, false, false, false, 0, 6, 0, null, null,
                composer, 384, 384, 61416);
        Dialogs.textField((String) viewModel.loginPassword.getValue(), onPassword, "Password", null, null, null, null, true, false, false,
                false, 0, 0, 0, null, null, composer, 384, 0, 32376);
        Dialogs.primaryButton("Log in", !viewModel.isBusy(), new ScopedActionRunnable(0, viewModel, VaultViewModel.class, "submitLogin", "submitLogin()V", 0, (byte) 7),
                composer, 6, 0);
        if (standalone) {
            Dialogs.textButton("Back", new NativeCommandTask(viewModel, (byte) 1), composer, 6);
        }
    }

    /** On the unlock screen: an unlock made elsewhere (the autofill or sign-in sheet) is taken over. */
    public static void lockIfNeeded(VaultViewModel viewModel, Composer composer, int changed) {
        Effects.sideEffect(() -> {
            if (Native.isUnlocked(viewModel.lanClient.handle) && !viewModel.isUnlocked()) {
                viewModel.onUnlocked(null);
            }
            return UnitObject.INSTANCE;
        }, composer);
    }

    /**
     * Reads a float of path data from start, before end: the index after it in the high 32 bits and
     * the float's bits in the low 32 (NaN when no number starts there).
     */
    public static long nextFloat(int start, int end, String data) {
        int i = start;
        if (i < end && (data.charAt(i) == '-' || data.charAt(i) == '+')) {
            i++;
        }
        int digits = 0;
        boolean dot = false;
        // A second dot starts the next number: "1.5.5" is 1.5 and .5.
        for (; i < end; i++) {
            char c = data.charAt(i);
            if (c >= '0' && c <= '9') {
                digits++;
            } else if (c == '.' && !dot) {
                dot = true;
            } else {
                break;
            }
        }
        if (digits > 0 && i < end && (data.charAt(i) | ' ') == 'e') {
            int j = i + 1;
            if (j < end && (data.charAt(j) == '-' || data.charAt(j) == '+')) {
                j++;
            }
            int k = j;
            while (k < end && data.charAt(k) >= '0' && data.charAt(k) <= '9') {
                k++;
            }
            if (k > j) {
                i = k;
            }
        }
        float value = digits == 0 ? Float.NaN : Float.parseFloat(data.substring(start, i));
        return ((long) i << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}

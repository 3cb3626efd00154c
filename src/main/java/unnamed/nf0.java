package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class nf0 {
    /** viewModelScope, cancelled when the view model is cleared. */
    public static ul P(ViewModel viewModel) {
        return new ul(ViewModelKt.getViewModelScope(viewModel).getCoroutineContext());
    }

    /** The entry screen's password options (in fill mode). */
    public static void k(EntryEditor editor, Composer2 composer, int changed) {
        PasswordFormUtilsKt.PasswordOptionsSection(editor.form, composer, changed);
    }

    /** Equality (Intrinsics.areEqual). */
    public static boolean o(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /** A lateinit property read before it was set. */
    public static void j0(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}

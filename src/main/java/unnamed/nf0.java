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

    /** The autofill and credential activities' login screen (PasswordEntryScreen), under LabeledContent's name. */
    public static void a(PasswordFormViewModel vm, String title, r70 onPick, r70 onSaved, g70 onCancel, g70 onUnlocked, boolean fillMode,
            v70 onChangeExisting, n80 composer, int changed, int defaults) {
        PasswordFormUtilsKt.PasswordEntryScreen(vm, title, (PlacementBlock) onPick, (PlacementBlock) onSaved, (ActionCallback) onCancel, onUnlocked,
                fillMode, onChangeExisting, composer, changed, defaults);
    }

    /** The online account's login form (ThrowingFunction kinds 1 and others). */
    public static void f(LeakedViewModel viewModel, boolean standalone, n80 composer, int changed) {
        StreamUtils.showLoginForm((VaultViewModel) viewModel, standalone, composer, changed);
    }

    /**
     * ScreenContentLambda kind 0's composable. Nothing in the first commit says what it draws (a bf,
     * a Function1 and two Function0s are all it gets), so it draws nothing.
     */
    public static void l(bf first, r70 second, g70 third, g70 fourth, n80 composer, int changed) {
    }
}

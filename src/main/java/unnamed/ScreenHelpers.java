package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class ScreenHelpers {
    /** viewModelScope, cancelled when the view model is cleared. */
    public static ViewModelScope viewModelScope(ViewModel viewModel) {
        return new ViewModelScope(ViewModelKt.getViewModelScope(viewModel).getCoroutineContext());
    }

    /** The entry screen's password options (in fill mode). */
    public static void passwordOptionsSection(EntryEditor editor, Composer composer, int changed) {
        PasswordFormUtilsKt.PasswordOptionsSection(editor.form, composer, changed);
    }

    /** Equality (Intrinsics.areEqual). */
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitializedPropertyAccessException(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** The autofill and credential activities' login screen (PasswordEntryScreen), under LabeledContent's name. */
    public static void passwordEntryScreen(PasswordFormViewModel vm, String title, Lambda2 onPick, Lambda2 onSaved, Action onCancel, Action onUnlocked, boolean fillMode,
            BinaryAction onChangeExisting, Composer composer, int changed, int defaults) {
        PasswordFormUtilsKt.PasswordEntryScreen(vm, title, (Lambda2) onPick, (Lambda2) onSaved, (Action) onCancel, onUnlocked,
                fillMode, onChangeExisting, composer, changed, defaults);
    }

    /** The online account's login form (ThrowingFunction kinds 1 and others). */
    public static void loginForm(LeakedViewModel viewModel, boolean standalone, Composer composer, int changed) {
        StreamUtils.showLoginForm((VaultViewModel) viewModel, standalone, composer, changed);
    }

    /**
     * ScreenContentLambda kind 0's composable. Nothing says what it draws (a ScreenContentArgument,
     * a Function1 and two Function0s are all it gets), so it draws nothing.
     */
    public static void emptyScreenContent(ScreenContentArgument first, Lambda2 second, Action third, Action fourth, Composer composer, int changed) {
    }
}

/*
 * Holds an optional navigation event dispatcher and an optional back-pressed dispatcher, and
 * requires at least one of them.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public final class NavigationDispatchers {
    public final EmojiTrieHolder navigationDispatcher;
    public final OnBackPressedDispatcher backPressedDispatcher;

    public NavigationDispatchers(EmojiTrieHolder navigationEventDispatcher,
                                 OnBackPressedDispatcher onBackPressedDispatcher) {
        this.navigationDispatcher = navigationEventDispatcher;
        this.backPressedDispatcher = onBackPressedDispatcher;

        // The ternary is null only when both arguments are null.
        if ((navigationEventDispatcher == null ? onBackPressedDispatcher : navigationEventDispatcher) == null) {
            Failures.failArgument("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            // throw null ends the branch with an exception even if failArgument returns.
            throw null;
        }
    }
}

package unnamed

import androidx.compose.runtime.collection.mutableVectorOf
// ActionWrapper is the keyboard action elsewhere in the package; here it is the scope wrapper.
import unnamed.ActionScopeWrapper as ActionWrapper
import unnamed.ActionScopeWrapper.runAction

class ActionRunner {

    val actions = mutableVectorOf<Action>()

    suspend fun runAll(scope: ActionScope) {
        // Each action gets its own wrapper around the shared scope and runs only after the
        // previous one finishes.
        actions.forEach { action ->
            runAction(action, ActionWrapper(scope))
        }
    }
}

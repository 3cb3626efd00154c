package unnamed

import androidx.compose.runtime.collection.mutableVectorOf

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

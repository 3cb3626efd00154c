/*
 * Saves a login on the IO dispatcher, then reports the outcome through the view model or a
 * callback. The class is itself a suspend function of CoroutineScope, so it can be given to a
 * coroutine launch, where invoke only delegates to run.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveLoginAction(
    private val store: PasswordFormViewModel,
    private val callback: Lambda2,
    private val updating: Boolean,
    private val accountName: String,
    private val login: VaultItem,
    // The launch passes the job as a suspend block with a trailing (null) completion.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // withContext returns to the caller's context before the view model is touched below.
        val result = withContext(Dispatchers.IO) {
            saveBlock(updating, store, accountName, login)
        }
        // Cleared for every returned result, before the message is chosen.
        store.setBusy(false)
        // Branches follow the declaration order of RefreshResult
        when (result.ordinal) {
            0 -> callback(if (updating) "Updated $accountName in ZaltaLix." else "Saved $accountName in ZaltaLix.")
            // Ordinal 1 stores the account name instead of reporting text.
            1 -> store.pendingAction.value = accountName
            7 -> store.error = "Could not save the database, the login was not stored."
            9 -> store.error = "The clock of this device is before 2021: set its date and time first. The login was not stored."
            else -> store.error = "Could not save the login, open ZaltaLix to check the database."
        }
    }
}

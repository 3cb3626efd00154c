/*
 * Runs a CallbackDispatcher built from item and callback through item.runOnDatabase, then passes
 * the resulting LoadResult to item.setOperation. The started flag marks that the call has been
 * issued, so a resumption reads the result from the parameter instead of calling again.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
// Both names stand for other classes elsewhere in the package.
import unnamed.ImportInfo as LoadResult
import unnamed.ImportReplanCall as CallbackDispatcher

class DatabaseLoadJob(val item: VaultViewModel, val threshold: Int, val callback: Boolean,
                      completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>, p1) as DatabaseLoadJob).invokeSuspend(Unit)
    }

    /**
     * Copies item, threshold and callback into a fresh job whose started flag is false; value is
     * ignored.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val threshold = this.threshold
        val callback = this.callback
        return DatabaseLoadJob(item, threshold, callback, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val started = this.started
        val item = this.item
        if (started) {
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            val dispatcher = CallbackDispatcher(item, callback, 0.toByte())
            this.started = true
            outcome = item.runOnDatabase(dispatcher, this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // outcome is either the direct return of runOnDatabase or the value passed in on
        // resumption.
        val loaded = outcome as LoadResult
        // only apply the result if no newer request was started meanwhile
        if (threshold == item.generation && item.currentScreen() == OpenScreen && item.databaseInfo2.value == null) {
            // Runs only when the generation still matches, the screen is still OpenScreen and
            // databaseInfo2 holds no value. Otherwise the loaded result is dropped and the job
            // ends with Unit.
            item.setOperation(loaded)
        }
        return Unit
    }
}

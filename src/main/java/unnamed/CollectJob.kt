/*
 * Drains an asynchronous iterator taken from flow. For each received item it launches an ItemBlock
 * in the scope given to invoke, handing it sink, keySelector, valueSelector and the newest value
 * available. create stores that scope. invokeSuspend loops on hasNext: it returns
 * COROUTINE_SUSPENDED when hasNext suspends and is resumed later with the Boolean in result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class CollectJob(val flow: SubListView2, val sink: ItemHandler, val keySelector: StateCell,
                 val valueSelector: StateCell, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * iterator, scope and started are saved before each hasNext call, so a resumption continues
     * with the same iterator and scope.
     */
    var iterator: AsyncIterator? = null
    var started: Boolean = false
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>, p1) as CollectJob).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val keySelector = this.keySelector
        val valueSelector = this.valueSelector
        val job = CollectJob(flow, sink, keySelector, valueSelector, completion)
        job.scope = value
        return job
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val started = this.started
        val flow = this.flow
        val iterator: AsyncIterator
        val scope: CoroutineScope
        if (started) {
            iterator = this.iterator!!
            scope = this.scope as CoroutineScope
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            scope = this.scope as CoroutineScope
            iterator = flow.iterator()
            this.scope = scope
            this.iterator = iterator
            this.started = true
            outcome = iterator.hasNext(this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        do {
            // outcome is the Boolean from hasNext, either returned directly or passed in on
            // resumption; false ends the collection with Unit.
            if (!(outcome as Boolean)) {
                return Unit
            }
            val item = iterator.next()
            // prefer the newest pending value over the one just received
            var latest = flow.poll()
            // A FailedResult from poll counts as nothing pending, so the received item is used.
            // With item A, a poll of B sends B, and a poll of FailedResult sends A.
            if (latest is FailedResult) {
                latest = null
            }
            val value = latest ?: item
            // Each value starts its own ItemBlock, and the loop does not wait for it before asking
            // for the next item.
            Launcher.launch(scope, null, ItemBlock(value, sink, keySelector, this.valueSelector, null, 1.toByte()), 3)
            this.scope = scope
            this.iterator = iterator
            this.started = true
            outcome = iterator.hasNext(this)
        } while (outcome !== COROUTINE_SUSPENDED)
        return COROUTINE_SUSPENDED
    }
}

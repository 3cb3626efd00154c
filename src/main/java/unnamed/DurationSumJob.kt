/*
 * Computes a packed Long in three suspending steps around flow: dispatcher.preProcess on the start
 * value, flow.process on the combined value, then dispatcher.postProcess. Each answer is folded in
 * with PackedValue.combine. stage records which call is pending, so invokeSuspend can be entered
 * again after any of them suspends. The values needed afterwards are kept in startValue and
 * sumSoFar.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DurationSumJob(val flow: StagedProcessor, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds remaining while flow.process is pending (stage 2), and the result of process while
     * postProcess is pending (stage 3).
     */
    var sumSoFar: Long = 0L
    var stage: Byte = 0
    var startValue: Long = 0L

    /**
     * invoke unpacks p1 into startValue directly instead of going through create.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val value = (p1 as PackedValue).packed
        val job = DurationSumJob(flow, p2 as Continuation<Any?>)
        job.startValue = value
        return job.invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val job = DurationSumJob(flow, completion)
        job.startValue = (value as PackedValue).packed
        return job
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val stage = this.stage
        val flow = this.flow
        val suspended = COROUTINE_SUSPENDED
        var sumSoFar = 0L
        var startValue: Long
        var remaining = 0L
        var step: Int
        when (stage.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(outcome)
                startValue = this.startValue
                val dispatcher = flow.dispatcher
                this.startValue = startValue
                this.stage = 1
                outcome = dispatcher.preProcess(startValue, this)
                if (outcome === suspended) {
                    return suspended
                }
                step = 1
            }
            1 -> {
                startValue = this.startValue
                ResultChecks.throwOnFailure(outcome)
                step = 1
            }
            2 -> {
                remaining = this.sumSoFar
                startValue = this.startValue
                ResultChecks.throwOnFailure(outcome)
                step = 2
            }
            3 -> {
                sumSoFar = this.sumSoFar
                startValue = this.startValue
                ResultChecks.throwOnFailure(outcome)
                step = 3
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Call the answers p from preProcess, q from process and r from postProcess. Then
        // remaining = combine(start, p), process receives remaining, postProcess receives
        // combine(remaining, q) and q, and the job returns combine(start, combine(q, r)).
        if (step == 1) {
            remaining = PackedValue.combine(startValue, (outcome as PackedValue).packed)
            this.startValue = startValue
            this.sumSoFar = remaining
            // stage is advanced before each call, so a resumption enters the branch that reads
            // that call's answer from result.
            this.stage = 2
            outcome = flow.process(remaining, this)
            if (outcome === suspended) {
                return suspended
            }
            step = 2
        }
        if (step == 2) {
            sumSoFar = (outcome as PackedValue).packed
            val dispatcher = flow.dispatcher
            val left = PackedValue.combine(remaining, sumSoFar)
            this.startValue = startValue
            this.sumSoFar = sumSoFar
            this.stage = 3
            outcome = dispatcher.postProcess(left, sumSoFar, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val total = PackedValue.combine(startValue, PackedValue.combine(sumSoFar, (outcome as PackedValue).packed))
        return PackedValue(total)
    }
}

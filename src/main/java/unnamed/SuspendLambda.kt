package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The base of the app's suspend lambdas, Java and Kotlin. The stdlib's own base cannot be used:
 * its invokeSuspend takes a Result, which these raw-typed overrides do not match. As it is no
 * stdlib continuation, kotlinx resumes it on whatever thread resumes it, so resumeWith dispatches
 * through the context's interceptor itself (SuspendLambdaSupport).
 */
abstract class SuspendLambda(arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    @JvmField var interceptedRunner: Continuation<Any?>? = null

    override val context: CoroutineContext get() = completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = throw UnsupportedOperationException()

    // The stdlib's argument order, which DeleteFileContinuation overrides.
    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = throw UnsupportedOperationException()

    final override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        SuspendLambdaSupport.dispatch(this, if (failure != null) SuspendLambdaSupport.failure(failure) else result.getOrNull())
    }
}

/*
 * Runs one of two delete flows as a coroutine body, chosen by variant. invoke builds a fresh copy
 * through create and drives it with invokeSuspend. invokeSuspend hands a DeleteFileCall to
 * runOnDatabase, passing itself as the continuation, and returns COROUTINE_SUSPENDED if that call
 * suspends. When the coroutine is resumed, started sends control past the call, so the code after
 * it runs with the resumed value as the call's result. Variant 0 then writes a success or failure
 * message to fileMessage; variant 1 clears pendingItem and pushes the store's current state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Variant 0 deletes the file at [path] and reports the outcome; variant 1 runs the second
 * database step for [path], clears the pending item and reloads the database state.
 */
class DeleteFileContinuation(@JvmField val viewModel: LeakedViewModel, @JvmField val path: String, completion: Continuation<Any?>?, @JvmField val variant: Byte) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // Set once the database call has been started, so a resume continues after it.
    @JvmField var started: Boolean = false

    override fun invoke(arg1: CoroutineScope, arg2: Continuation<Unit>): Any? {
        val value = Unit
        return when (variant.toInt()) {
            // Each call runs on a new instance from create, so its started flag begins false.
            0 -> (create(arg1, arg2) as DeleteFileContinuation).invokeSuspend(value)
            else -> (create(arg1, arg2) as DeleteFileContinuation).invokeSuspend(value)
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant.toInt()) {
            0 -> DeleteFileContinuation(viewModel, path, completion as Continuation<Any?>, variant = 0)
            else -> DeleteFileContinuation(viewModel, path, completion as Continuation<Any?>, variant = 1)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                var result = value
                if (started) {
                    // A failed resumption is rethrown here instead of being read as the database
                    // call's result.
                    Result<Any?>(result).throwOnFailure()
                } else {
                    Result<Any?>(result).throwOnFailure()
                    started = true
                    result = viewModel.runOnDatabase(DeleteFileCall(viewModel, path, startState = 1), this)
                    if (result === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The cast expects the resumed or returned value to be a Boolean; true picks the
                // deleted message, and false picks the message telling the user to delete the file
                // by hand.
                viewModel.fileMessage.value = if (result as Boolean) "The file is deleted." else "ZaltaLix could not delete the file. Delete it yourself, e.g. in the Files app."
                return Unit
            }
            else -> {
                if (started) {
                    Result<Any?>(value).throwOnFailure()
                } else {
                    Result<Any?>(value).throwOnFailure()
                    started = true
                    // The returned value is not kept; this branch only waits for the call to
                    // finish before clearing the item and reloading state.
                    if (viewModel.runOnDatabase(DeleteFileCall(viewModel, path, startState = 2), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                viewModel.pendingItem.value = null
                viewModel.setDatabaseState(viewModel.store.currentState())
                return Unit
            }
        }
    }
}

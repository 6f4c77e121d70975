/*
 * Launches the work on the given scope: the coroutine starts on the main dispatcher, moves to the
 * given context for the block, and then returns to main to run the callbacks. When the task is
 * built on the main thread, Dispatchers.Main posts the launch instead of running it at once. The
 * onSuccess and onError calls chained in the same statement are therefore in place before the
 * block starts, but a callback assigned after the block has finished is never called.
 */
package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * A background task: the block runs on [context]; onSuccess or onError then runs on the main
 * thread. Callbacks may be set after the task has started.
 */
class Coroutine<T>(
    scope: CoroutineScope,
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
) {

    companion object {
        /**
         * By default the block runs on the IO dispatcher in GlobalScope, so the task is not tied
         * to any screen's lifetime.
         */
        fun <T> async(
            scope: CoroutineScope = GlobalScope,
            context: CoroutineContext = Dispatchers.IO,
            block: suspend CoroutineScope.() -> T
        ): Coroutine<T> = Coroutine(scope, context, block)
    }

    private var success: (suspend CoroutineScope.(T) -> Unit)? = null
    private var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null

    init {
        scope.launch(Dispatchers.Main) {
            try {
                val value = withContext(context) { block() }
                success?.invoke(this, value)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Any other throwable goes to error on the main thread, including one thrown by
                // the success callback inside the same try; with no error callback set, it is
                // swallowed.
                error?.invoke(this, e)
            }
        }
    }

    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): Coroutine<T> {
        success = block
        return this
    }

    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): Coroutine<T> {
        error = block
        return this
    }
}

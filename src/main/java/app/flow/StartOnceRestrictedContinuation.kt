/*
 * Same single-run continuation, built on RestrictedContinuationImpl, which takes only completion.
 * That base requires completion's context to be EmptyCoroutineContext. The first resume starts
 * block. If block suspends, the resume that ends it returns the value or rethrows the failure, and
 * that outcome goes on to completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.flow

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.Continuation

// Runs `block` with `receiver` as its receiver on the first resume and returns the block's
// result on the second. Any later resume is an error.
class StartOnceRestrictedContinuation(
    completion: Continuation<Any?>,
    val receiver: Continuation<Any?>,
    val block: (Any?, Continuation<Any?>) -> Any?
) : RestrictedContinuationImpl(completion) {
    /**
     * Step counter: 0 until the first resume, 1 while block runs, 2 once its result has been returned.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            this.label = 2
            return result.getOrThrow()
        }
        // Setting the label before calling block means a resume arriving during or after block returns its
        // result rather than starting block again.
        this.label = 1
        // A failed first resume throws here, after label is 1, so block is skipped.
        result.getOrThrow()
        return block.invoke(receiver, this)
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package f7

import kotlin.coroutines.CoroutineContext as h_2
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation

// Same start-once continuation as b_2, built on a base that also takes a context.
class c_2(
    completion: Continuation<Any?>,
    context: h_2,
    val b: (Any?, Continuation<Any?>) -> Any?,
    val c: Continuation<Any?>
) : ContinuationImpl(completion, context) {
    /**
     * Step counter: 0 until the first resume, 1 while b runs, 2 once its result has been returned.
     */
    var a: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val label = a
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            a = 2
            return result.getOrThrow()
        }
        // Setting the label before calling b means a resume arriving during or after b returns its
        // result rather than starting b again.
        a = 1
        result.getOrThrow()
        return b.invoke(c, this)
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package f7

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl as g_2
import kotlin.coroutines.Continuation

// Runs `b` with `c` as its receiver on the first resume and returns the block's
// result on the second. Any later resume is an error.
class b_2(
    completion: Continuation<Any?>,
    val c: Continuation<Any?>,
    val b: (Any?, Continuation<Any?>) -> Any?
) : g_2(completion) {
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

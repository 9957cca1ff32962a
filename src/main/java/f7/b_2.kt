package f7

import com.bumptech.glide.e_2
import g7.g_2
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

    override fun invokeSuspend(result: Any?): Any? {
        val label = a
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            a = 2
            e_2.o0(result)
            return result
        }
        // Setting the label before calling b means a resume arriving during or after b returns its
        // result rather than starting b again.
        a = 1
        e_2.o0(result)
        return b.invoke(c, this)
    }
}

package T7

import S7.I_2
import S7.u_2
import v7.e_2

/**
 * Each call starts with a new empty ArrayDeque, so no state carries over between calls.
 */
suspend fun e_2.d_2(d: u_2, e: I_2) {
    b_2.c(this, d, ArrayDeque(), e, false, true)
}

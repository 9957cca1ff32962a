// Stand-in for the holder SuspendBlockContinuation reads: only its target and the target's process.
package app.flow

import app.work.SuspendValue

class SuspendHolder(@JvmField val target: Target) {
    fun interface Target {
        fun process(value: SuspendValue): Any?
    }
}

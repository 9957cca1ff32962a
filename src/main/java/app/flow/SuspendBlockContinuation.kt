package app.flow

import app.work.SuspendValue

/** Suspend block that hands [value] to the holder's target and returns its result. */
class SuspendBlockContinuation(
    private val holder: SuspendHolder,
    private val value: SuspendValue,
) {
    /**
     * The target's result is returned unchanged, including null.
     */
    suspend fun invokeSuspend(): Any? =
        holder.target.process(value)
}

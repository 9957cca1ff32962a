/*
 * Runs SuspendBlockContinuation inside runBlocking and checks that it passes its stored
 * SuspendValue to the SuspendHolder's function and returns that function's result.
 */
package app.flow;

import static org.junit.Assert.assertEquals;

import app.work.SuspendValue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class SuspendBlockContinuationTest {
    @Test
    public void returnsTargetResultForValue() throws Exception {
        SuspendValue value = new SuspendValue();
        // The lambda answers "seen" only for this exact instance, so any other value would give
        // "other".
        SuspendBlockContinuation block = new SuspendBlockContinuation(new SuspendHolder(v -> v == value ? "seen" : "other"), value);
        assertEquals("seen", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> block.invokeSuspend(cont)));
    }
}

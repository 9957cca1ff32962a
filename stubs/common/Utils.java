// Two bundled-library helpers the app's code names together: kotlinx.serialization's buildSerialDescriptor, handed on
// to the library, and a stand-in for WorkManager's enqueue step (EnqueueRunnable.processContinuation).
package common;

import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import workmanager.WorkContinuation;
import workmanager.WorkDatabase;

public final class Utils {
    private Utils() {
    }

    public static SerialDescriptor buildSerialDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters,
            Function1<ClassSerialDescriptorBuilder, Unit> builderAction) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builderAction);
    }

    /** Enqueues the parents first, then this continuation's work; each continuation is enqueued once. */
    public static void prepareEnqueue(WorkDatabase workDatabase, Executor taskExecutor, WorkContinuation continuation) {
        if (continuation.enqueued) {
            return;
        }
        for (WorkContinuation parent : continuation.parents) {
            prepareEnqueue(workDatabase, taskExecutor, parent);
            continuation.newlyEnqueued += parent.newlyEnqueued;
        }
        for (String id : continuation.workIds) {
            if (workDatabase.u().insert(id)) {
                continuation.newlyEnqueued++;
            }
        }
        continuation.enqueued = true;
    }
}

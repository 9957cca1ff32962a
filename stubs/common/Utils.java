// Stand-in for two bundled-library helpers the app's code names together (neither library is served):
// kotlinx.serialization's buildSerialDescriptor and WorkManager's enqueue step (EnqueueRunnable.processContinuation).
package common;

import descriptors.SerialDescriptor;
import descriptors.SerialDescriptorImpl;
import descriptors.SerialKind;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import serializers.SerialBuilder;
import workmanager.WorkContinuation;
import workmanager.WorkDatabase;

public final class Utils {
    private Utils() {
    }

    /** Builds a descriptor: the builder (may be null) adds the elements. */
    public static SerialDescriptor buildSerialDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters,
            Function1<SerialBuilder, Unit> builderAction) {
        SerialBuilder builder = new SerialBuilder(serialName);
        if (builderAction != null) {
            builderAction.invoke(builder);
        }
        return new SerialDescriptorImpl(serialName, kind, builder.elementNames, builder.elementDescriptors, typeParameters);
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

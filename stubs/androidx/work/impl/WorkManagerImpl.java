// Stand-in for WorkManager's WorkManagerImpl: a unique work is run at once.
package androidx.work.impl;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class WorkManagerImpl {
    public Processor processor;
    private Context context;

    /** The stand-in keeps no queue, so each call may give a new one. */
    public static WorkManagerImpl getInstance(Context context) {
        WorkManagerImpl workManager = new WorkManagerImpl();
        workManager.context = context.getApplicationContext();
        return workManager;
    }

    /**
     * The real call also takes the policy, KEEP here. The work runs at once on the calling thread, so no
     * earlier work of that name is ever still pending.
     */
    public void enqueueUniqueWork(String uniqueName, OneTimeWorkRequest request) {
        Worker worker;
        try {
            worker = request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(request.inputData));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + request.workerClass, e);
        }
        // Exceptions reach the caller; WorkManager records them as failures.
        worker.doWork();
    }
}

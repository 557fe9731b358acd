// Stand-in for WorkManager's WorkManagerImpl under the name the code uses.
package androidx.work.impl;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class NJT_2 {
    public YJN_2 processor;
    private Context context;

    /** getInstance(context). The stand-in keeps no queue, so each call may give a new one. */
    public static NJT_2 YhZ(Context context) {
        NJT_2 workManager = new NJT_2();
        workManager.context = context.getApplicationContext();
        return workManager;
    }

    /**
     * enqueueUniqueWork(uniqueName, KEEP, request). The work runs at once on the calling thread, so no
     * earlier work of that name is ever still pending.
     */
    public void Ahx(String uniqueName, OneTimeWorkRequest request) {
        Worker worker;
        try {
            worker = request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(request.inputData));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + request.workerClass, e);
        }
        worker.doWork();
    }
}

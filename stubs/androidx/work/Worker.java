// Stand-in for WorkManager's Worker (with ListenableWorker's members): a job that doWork() runs.
package androidx.work;

import android.content.Context;

public abstract class Worker {
    private final Context context;
    private final WorkerParameters params;

    public Worker(Context context, WorkerParameters params) {
        this.context = context;
        this.params = params;
    }

    public final Context getApplicationContext() {
        return context;
    }

    public final Data getInputData() {
        return params.inputData;
    }

    public abstract Result doWork();

    public static final class Result {
        private Result() {
        }

        /**
         * Only success exists here; WorkManager also offers failure() and retry().
         */
        public static Result success() {
            return new Result();
        }
    }
}

// Stand-in for WorkManager's WorkerWrapper: the work it runs.
package androidx.work.impl;

import app.instagram.ScheduledWork;

public class WorkerWrapper {
    public final ScheduledWork mWorkSpec;

    public WorkerWrapper(ScheduledWork work) {
        mWorkSpec = work;
    }
}

// Stand-in for WorkManager's WorkerWrapper: the work it runs.
package androidx.work.impl;

import app.instagram.ScheduledWork;

public class cOB1 {
    public final ScheduledWork aux;

    public cOB1(ScheduledWork work) {
        aux = work;
    }
}

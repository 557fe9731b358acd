// Stand-in for WorkManager's Processor: the wrappers of the works it runs, by work id.
package androidx.work.impl;

import java.util.HashMap;
import java.util.Map;

public class Processor {
    public final Object mLock = new Object();
    public final Map<String, WorkerWrapper> workers = new HashMap<>();

    /** The wrapper of that work, or null; the caller holds mLock. */
    public WorkerWrapper getWorkerWrapperUnsafe(String workSpecId) {
        return workers.get(workSpecId);
    }
}

// Stand-in for WorkManager's Processor: the wrappers of the works it runs, by work id.
package androidx.work.impl;

import java.util.HashMap;
import java.util.Map;

public class YJN_2 {
    public final Object CoYr4 = new Object();
    public final Map<String, cOB1> workers = new HashMap<>();

    /** getWorkerWrapperUnsafe: the wrapper of that work, or null; the caller holds CoYr4. */
    public cOB1 ahx(String workSpecId) {
        return workers.get(workSpecId);
    }
}

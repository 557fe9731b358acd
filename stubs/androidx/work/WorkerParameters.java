// Stand-in for WorkManager's WorkerParameters: what a worker is made with.
package androidx.work;

public final class WorkerParameters {
    final Data inputData;

    /**
     * WorkManager's also hold an id and tags.
     */
    public WorkerParameters(Data inputData) {
        this.inputData = inputData;
    }
}

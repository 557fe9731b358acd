// Stand-in for Google Play services' TaskCompletionSource: the producer side of a Task.
package com.google.android.gms.tasks;

import java.util.concurrent.CompletableFuture;

public class TaskCompletionSource<T> {
    private final Task<T> task = new Task<>(new CompletableFuture<>());

    /** Completes the task; false if it was already complete. */
    public boolean trySetResult(T result) {
        return task.future.complete(result);
    }
}

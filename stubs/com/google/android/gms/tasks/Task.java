// Stand-in for Google Play services' Task: a result that completes later, backed by CompletableFuture.
package com.google.android.gms.tasks;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

public class Task<T> {
    final CompletableFuture<T> future;

    Task(CompletableFuture<T> future) {
        this.future = future;
    }

    /** Once this task succeeds, runs the continuation on the executor; its task gives the result. */
    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<? super T, R> continuation) {
        return new Task<>(future.thenComposeAsync(result -> {
            try {
                return continuation.then(result).future;
            } catch (Exception e) {
                throw new CompletionException(e);
            }
        }, executor));
    }
}

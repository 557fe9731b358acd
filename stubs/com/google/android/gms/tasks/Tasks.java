// Stand-in for Google Play services' Tasks.
package com.google.android.gms.tasks;

import java.util.concurrent.CompletableFuture;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(CompletableFuture.completedFuture(result));
    }
}

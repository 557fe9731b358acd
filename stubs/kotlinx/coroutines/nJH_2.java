// Stand-in for kotlinx.coroutines' CoroutineExceptionHandlerKt.handleCoroutineException (arguments swapped).
package kotlinx.coroutines;

import app.context.EmptyContext;

public final class nJH_2 {
    /** The empty context has no handler, so the thread's uncaught-exception handler gets it. */
    public static void COR(Throwable exception, EmptyContext context) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}

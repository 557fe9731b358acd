// Stand-in for WorkManager's WorkConstraintsTrackerKt.listen(): checks a work's constraints on the
// dispatcher and tells the listener when they are not met.
package androidx.work.impl.constraints;

import app.instagram.ScheduledWork;

import java.util.function.Consumer;
import java.util.function.Predicate;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class WorkConstraintsTrackerKt {
    public static Job listen(Predicate<ScheduledWork> tracker, ScheduledWork work, CoroutineDispatcher dispatcher, Consumer<ScheduledWork> listener) {
        // Checks once and reports only unmet; WorkManager keeps reporting changes.
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            if (!tracker.test(work)) {
                listener.accept(work);
            }
            return Unit.INSTANCE;
        });
    }
}

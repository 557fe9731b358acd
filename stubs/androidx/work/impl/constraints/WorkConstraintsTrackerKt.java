// Stand-in for WorkManager's WorkConstraintsTrackerKt.listen(): checks a work's constraints on the
// dispatcher and tells the listener when they are not met.
package androidx.work.impl.constraints;

import app.instagram.ScheduledWork;

import java.util.function.Consumer;
import java.util.function.Predicate;

import kotlinx.coroutines.NJT_2;
import kotlinx.coroutines.com4_2;

public final class WorkConstraintsTrackerKt {
    public static com4_2 listen(Predicate<ScheduledWork> tracker, ScheduledWork work, NJT_2 dispatcher, Consumer<ScheduledWork> listener) {
        com4_2 job = new com4_2(() -> {
            if (!tracker.test(work)) {
                listener.accept(work);
            }
        });
        dispatcher.dispatch(job, job);
        return job;
    }
}

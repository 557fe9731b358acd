package app.instagram;

import kotlinx.coroutines.CoroutineDispatcher;

/** WorkManager's WorkManagerTaskExecutor: the dispatcher that its background work runs on. */
public class WorkTaskExecutor {
  /**
   * This starts null, and nothing in this class assigns it.
   */
  public CoroutineDispatcher taskDispatcher;
}

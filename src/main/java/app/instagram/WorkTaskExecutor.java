package app.instagram;

import kotlinx.coroutines.NJT_2;

/** WorkManager's WorkManagerTaskExecutor: the dispatcher that its background work runs on. */
public class WorkTaskExecutor {
  public NJT_2 taskDispatcher;
}

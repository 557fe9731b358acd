package app.dispatch;

import java.util.concurrent.ThreadFactory;

/** Makes threads that run their task at background priority (kind 15). */
public final class BackgroundThreadFactory implements ThreadFactory {
  @Override
  public Thread newThread(Runnable task) {
    // The task is wrapped, so the new thread runs kind 15 instead of the bare task.
    return new Thread(new DispatchRunnable(15, task, this));
  }
}

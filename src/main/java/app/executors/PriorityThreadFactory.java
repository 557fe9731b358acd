package app.executors;

import app.dispatch.DispatchRunnable;

import java.util.concurrent.ThreadFactory;

/** Glide's GlideExecutor.DefaultThreadFactory: pool threads whose tasks run through kind 7. */
public class PriorityThreadFactory implements ThreadFactory {
  /** Glide's UncaughtThrowableStrategy; the default, LOG, is the only one. */
  public enum UncaughtThrowableStrategy { LOG }

  /**
   * The kind-7 wrapper reads this through the factory, which each thread is given.
   */
  public final boolean preventNetworkOperations;
  /**
   * This is fixed to LOG, since the enum has no other value.
   */
  public final UncaughtThrowableStrategy uncaughtThrowableStrategy = UncaughtThrowableStrategy.LOG;

  public PriorityThreadFactory(boolean preventNetworkOperations) {
    this.preventNetworkOperations = preventNetworkOperations;
  }

  @Override
  public Thread newThread(Runnable task) {
    return new Thread(new DispatchRunnable(7, task, this));
  }
}

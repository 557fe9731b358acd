package app.dispatchers;

/** kotlinx.coroutines' CoroutineDispatcher: runs a block somewhere. */
public abstract class BaseDispatcher {
  public abstract void dispatch(Object context, Runnable block);
}

package pool;

/** An object a pool can hand out again. */
public interface PooledItem {
}

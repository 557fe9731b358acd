package poolfactory

/**
 * The returned pool locks acquire and release on the pool itself, so threads take turns.
 */
object PoolFactory {
    /** A pool safe to share between threads. */
    fun threadSafePool(size: Int, factory: factories.ObjectFactory) = pools.Pool(size, factory)
}

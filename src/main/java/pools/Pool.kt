package pools

/** Glide's FactoryPools pool: keeps up to maxSize released objects, and makes new ones when empty. */
class Pool(private val maxSize: Int, private val factory: factories.ObjectFactory) {
    /**
     * Used last in, first out: the instance released most recently is handed out first.
     */
    private val free = ArrayDeque<Any>()

    @Synchronized
    fun acquire(): Any? = free.removeLastOrNull() ?: factory.create()

    @Synchronized
    fun release(instance: Any?) {
        // Null, and anything past maxSize held instances, is dropped rather than kept.
        if (instance != null && free.size < maxSize) {
            free.addLast(instance)
        }
    }
}

package collectionutil

// The stdlib collection helpers the type checker calls by these names.

object ListItems {
    /** The only element; an empty or longer list throws. */
    fun single(list: List<*>): Any? = list.single()
}

/**
 * The 10 is only a size guess for iterables that are not collections.
 */
object CollectionSizes {
    /** The size of a collection, else 10. */
    fun sizeOrDefault(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}

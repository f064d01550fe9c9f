package com.e1c.g5.datalayer.misc

/**
 * Lazy mapped view: block runs on every get with no caching, and size tracks the source list.
 */
class ListView<TResultItem, TSourceItem>(
        private val sourceList: List<TSourceItem>,
        private val block : (TSourceItem) -> TResultItem)
    : AbstractList<TResultItem>() {

    override val size: Int
        get() = sourceList.size

    override fun get(index: Int): TResultItem {
        return block(sourceList[index])
    }

}

/**
 * The items of first followed by the items of second, in a new list.
 */
fun <T> concat(first: List<T>, second: List<T>): List<T> = ArrayList<T>(first.size + second.size).apply {
    addAll(first)
    addAll(second)
}

/**
 * Receiver form of [concat].
 */
@JvmName("concatWith")
fun <T> List<T>.concat(second: List<T>): List<T> = concat(this, second)

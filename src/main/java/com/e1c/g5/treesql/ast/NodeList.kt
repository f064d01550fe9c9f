/*
 * Wraps a mutable list of query nodes so that each element inserted or replaced gets its parent
 * set to the list's current parent node, and that parent is told through notifyChanges which
 * owning property changed. Every mutation first checks that the parent is not sealed and throws
 * IllegalStateException if it is. Reads go straight to the backing list, while listIterator wraps
 * it in NodeListIterator, which routes add and set through the same adopt and notify path.
 * Reassigning parent re-adopts all current elements. subList, replaceAll and sort throw
 * UnsupportedOperationException.
 */
package com.e1c.g5.treesql.ast

import java.util.Comparator
import java.util.function.Predicate
import java.util.function.UnaryOperator

/**
 * Implements list of [IQueryNode]'s with automatic parental ownership transfer and notification
 * of [parent] of the owning property on additions and replacements.
 */
internal class NodeList<TItem : IQueryNode?>(
    parent: IQueryNode,
    owningProperty: IQueryNodeProperty?,
    private val content: MutableList<TItem>) : MutableList<TItem> {
    /**
     * Property passed to notifyChanges; when it is null, mutations still adopt items but send no
     * notification.
     */
    var owningProperty: IQueryNodeProperty? = owningProperty

    var parent: IQueryNode = parent
        set(value) {
            field = value
            // The field must be assigned before adopt runs, because adopt reads parent; the
            // reverse order would hand every element the old node.
            adopt(content)
        }

    init {
        // Throws IllegalStateException when given another NodeList, so elements are never adopted
        // and notified through two layers.
        check(content !is NodeList)
        adopt(content)
    }

    /**
     * Goes through the parent setter, so every element is re-pointed at FakeNode as well; after
     * this, notifyParent stays silent on two counts.
     */
    fun resetParent() {
        parent = FakeNode
        owningProperty = null
    }

    override val size: Int
        get() = content.size

    override fun contains(element: TItem): Boolean = content.contains(element)

    override fun containsAll(elements: Collection<TItem>): Boolean = content.containsAll(elements)

    override fun get(index: Int): TItem = content[index]

    override fun indexOf(element: TItem): Int = content.indexOf(element)

    override fun isEmpty(): Boolean = content.isEmpty()

    override fun iterator(): MutableIterator<TItem> = content.iterator()

    override fun lastIndexOf(element: TItem): Int = content.lastIndexOf(element)

    override fun add(element: TItem): Boolean {
        checkNotSealed()
        val added = content.add(adopt(element))
        notifyParent()
        return added
    }

    override fun add(index: Int, element: TItem) {
        checkNotSealed()
        content.add(index, adopt(element))
        notifyParent()
    }

    override fun addAll(index: Int, elements: Collection<TItem>): Boolean {
        checkNotSealed()
        val added = content.addAll(index, adopt(elements))
        notifyParent()
        return added
    }

    override fun addAll(elements: Collection<TItem>): Boolean {
        checkNotSealed()
        val added = content.addAll(adopt(elements))
        notifyParent()
        return added
    }

    override fun listIterator(): MutableListIterator<TItem> =
        NodeListIterator(this, content.listIterator())

    override fun listIterator(index: Int): MutableListIterator<TItem> =
        NodeListIterator(this, content.listIterator(index))

    override fun set(index: Int, element: TItem): TItem {
        checkNotSealed()
        val oldValue = content[index]
        // Same instance: returns early with no adoption or notification; an equal but distinct
        // node still replaces the old one and notifies.
        if (element === oldValue) {
            return oldValue
        }

        val old = content.set(index, adopt(element))
        notifyParent()
        return old
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<TItem> =
        throw UnsupportedOperationException()

    /**
     * Removal methods check sealing and then delegate; they call no notification and leave the
     * removed nodes' parent as it was.
     */
    override fun clear() {
        checkNotSealed()
        content.clear()
    }

    override fun remove(element: TItem): Boolean {
        checkNotSealed()
        return content.remove(element)
    }

    override fun removeAll(elements: Collection<TItem>): Boolean {
        checkNotSealed()
        return content.removeAll(elements)
    }

    override fun removeAt(index: Int): TItem {
        checkNotSealed()
        return content.removeAt(index)
    }

    override fun removeIf(filter: Predicate<in TItem>): Boolean {
        checkNotSealed()
        return content.removeIf(filter)
    }

    override fun replaceAll(operator: UnaryOperator<TItem>) {
        throw UnsupportedOperationException()
    }

    override fun retainAll(elements: Collection<TItem>): Boolean {
        checkNotSealed()
        return content.retainAll(elements)
    }

    override fun sort(c: Comparator<in TItem>) {
        throw UnsupportedOperationException()
    }

    /**
     * Delegates to the backing list's equals, so the result follows that list's own comparison
     * with other; hashCode matches it.
     */
    override fun equals(other: Any?): Boolean {
        return content == other
    }

    override fun hashCode(): Int {
        return content.hashCode()
    }

    private fun adopt(item: TItem): TItem {
        // Null elements pass through untouched; a non-null node has its parent overwritten even if
        // it already belonged to another node.
        item?.parent = parent
        return item
    }

    private fun adopt(items: Collection<TItem>): Collection<TItem> {
        items.forEach { adopt(it) }
        return items
    }

    private fun notifyParent() {
        owningProperty?.let {
            // Nothing is sent while the list is attached to FakeNode, even if an owning property
            // is still set.
            if (parent != FakeNode) {
                parent.notifyChanges(it)
            }
        }
    }

    private fun checkNotSealed() {
        check(!parent.sealed) { "Attempt to modify sealed query node." }
    }

    /**
     * Insertions and replacements made during iteration go through the owner's sealing check,
     * adoption and notification, just like the list's own add and set.
     */
    private class NodeListIterator<TItem : IQueryNode?>(
        private val owner: NodeList<TItem>,
        private val impl: MutableListIterator<TItem>
    ) :
        MutableListIterator<TItem> {
        override fun hasNext() = impl.hasNext()

        override fun hasPrevious() = impl.hasPrevious()

        override fun next() = impl.next()

        override fun nextIndex() = impl.nextIndex()

        override fun previous() = impl.previous()

        override fun previousIndex() = impl.previousIndex()

        override fun add(element: TItem) {
            owner.checkNotSealed()
            impl.add(owner.adopt(element))
            owner.notifyParent()
        }

        override fun set(element: TItem) {
            owner.checkNotSealed()
            impl.set(owner.adopt(element))
            owner.notifyParent()
        }

        override fun remove() {
            owner.checkNotSealed()
            impl.remove()
        }

    }

}

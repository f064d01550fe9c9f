/*
 * Extension helpers for IQueryNode trees. Upward walks follow parent links until a filter matches
 * or the parent is FakeNode. Downward walks go depth-first through properties of kind Node and
 * Nodes, via the recursive generator processNode, exposed lazily by nodeSequence and
 * lightNodeIterator. The remaining helpers change the receiver and return it for chaining.
 */
@file:JvmName("IQueryNodeKt")

package com.e1c.g5.treesql.ast

import com.e1c.g5.datalayer.misc.TextPosition
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.JvmOverloads
import kotlin.sequences.Sequence
import kotlin.sequences.SequenceScope
import kotlin.sequences.iterator
import kotlin.sequences.sequence

/**
 * Tests the receiver first, then each ancestor; a node whose parent is FakeNode is still tested,
 * but FakeNode itself never is.
 */
public inline fun <TResult> IQueryNode.findEnclosing(filter: IQueryNode.() -> TResult?): TResult? {
    var current: IQueryNode = this
    while (true) {
        val res = filter(current)
        if (res != null) return res
        if (current.parent == FakeNode) return null
        current = current.parent
    }
}

@JvmField
internal val SURROGATE_ID_GENERATOR: AtomicInteger = AtomicInteger()

/**
 * Pre-order traversal; the predicate only controls descent, so a rejected node is still yielded.
 */
public fun nodeSequence(startNode: IQueryNode, enterPredicate: (IQueryNode) -> Boolean = { true }): Sequence<IQueryNode> =
    sequence { processNode(startNode, enterPredicate) }

/**
 * The receiver form of nodeSequence: this node first, then its descendants.
 */
@JvmName("receiverNodeSequence")
public fun IQueryNode.nodeSequence(enterPredicate: (IQueryNode) -> Boolean = { true }): Sequence<IQueryNode> =
    nodeSequence(this, enterPredicate)

@JvmOverloads
public fun lightNodeIterator(startNode: IQueryNode, enterPredicate: (IQueryNode) -> Boolean = { true }): Iterator<IQueryNode> =
    iterator { processNode(startNode, enterPredicate) }

@JvmName("lightNodeIteratorOf")
public fun IQueryNode.lightNodeIterator(enterPredicate: (IQueryNode) -> Boolean = { true }): Iterator<IQueryNode> =
    lightNodeIterator(this, enterPredicate)

// Yields the node itself, then descends into its child nodes if the predicate allows entering it
public suspend fun SequenceScope<IQueryNode>.processNode(node: IQueryNode, enterPredicate: (IQueryNode) -> Boolean) {
    // Yielding before the predicate check is what makes a rejected node appear without its
    // subtree.
    yield(node)
    if (!enterPredicate.invoke(node)) return
    node.description.properties.forEach {

        when (it.kind) {
            // Children are visited in the order of description.properties, and null values are
            // skipped.
            PropertyKind.Node -> node.getValueNode<IQueryNode>(it)?.let { processNode(it, enterPredicate) }

            PropertyKind.Nodes -> node.getValueNodes<IQueryNode>(it).forEach { child: IQueryNode? -> child?.let { processNode(it, enterPredicate) } }

            else -> {}
        }
    }
}

/**
 * Throws IllegalArgumentException, naming the node and its class, when no enclosing match exists.
 */
public inline fun <TResult> IQueryNode.getEnclosing(filter: IQueryNode.() -> TResult?): TResult =
    requireNotNull(findEnclosing(filter)) { "Enclosing scope not found for " + this + " (" + this.javaClass + ")" }

/**
 * A null receiver is returned as is.
 */
public fun <TNode : IQueryNode?> TNode.withoutParent(): TNode {
    this?.resetParent()
    return this
}

/**
 * An already sealed node is returned without work.
 */
public fun <TNode : IQueryNode> TNode.sealDeep(): TNode {
    if (!sealed) sealDeepRaw()
    return this
}

public fun <TNode : IQueryNode> TNode.resetSecondaryData(): TNode {
    // The default predicate enters every node, so the whole subtree is reset.
    nodeSequence(this).forEach(IQueryNode::resetSecondaryDataShallow)
    return this
}

/**
 * Null leaves the current flag unchanged.
 */
public fun <TNode : IQueryNode> TNode.asFilledByErrorRecovery(value: Boolean?): TNode {
    value?.let { filledByErrorRecovery = it }
    return this
}

public infix fun <TNode : IQueryNode> TNode.withPosition(position: TextPosition?): TNode {
    this.position = position
    return this
}

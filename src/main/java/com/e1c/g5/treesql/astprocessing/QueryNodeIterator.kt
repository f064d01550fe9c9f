/*
 * Builds a lazy node iterator whose traversal runs as a suspended coroutine driving a
 * QueryNodeEmitter. The iterator object serves as both the emit scope and the coroutine's
 * completion, and the extension form simply forwards to the top-level function.
 */
package com.e1c.g5.treesql.astprocessing

import com.e1c.g5.treesql.ast.IQueryNode
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

fun nodeIterator(
  startNode: IQueryNode,
  includeStartNode: Boolean = true,
  emitOnEnter: Boolean = true,
  emitOnLeave: Boolean = false,
  nodeListeners: List<INodeWalkListener>? = null,
  propertyListeners: List<IPropertyWalkListener>? = null,
): IQueryNodeIterator {
  val notifier = NodeWalkNotifier(nodeListeners, propertyListeners)

  // The iterator is passed to the emitter as its scope, which is how emitted nodes reach it.
  return SequenceBuilderNodeIterator(notifier).apply {
    nextStep = suspend {
      val emitter = QueryNodeEmitter(
        scope = this,
        emitOnEnter = emitOnEnter,
        emitOnLeave = emitOnLeave,
        notifier = notifier
      )
      emitter.processTree(
        node = startNode,
        includeStartNode = includeStartNode
      )
    }.createCoroutineUnintercepted(completion = this)
  }
}

/**
 * Both functions compile to the same static JVM signature in one file class, so this one needs a
 * distinct JVM name.
 */
@JvmName("nodeIteratorOf")
fun IQueryNode.nodeIterator(
  includeStartNode: Boolean = true,
  emitOnEnter: Boolean = true,
  emitOnLeave: Boolean = false,
  nodeListeners: List<INodeWalkListener>? = null,
  propertyListeners: List<IPropertyWalkListener>? = null,
): IQueryNodeIterator = nodeIterator(this, includeStartNode, emitOnEnter, emitOnLeave, nodeListeners, propertyListeners)

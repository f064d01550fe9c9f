/*
 * Walks a query tree depth-first, handing each node to the scope on entry, on leave or both, and
 * reporting node and property enter/leave events to the notifier. processTree starts either at the
 * given node or straight at its children. processProperties descends only through Node and Nodes
 * properties, in description order. After each emit, processNode reads the node back from its
 * parent slot, because the consumer may have replaced it, and carries on with that node. Pruning
 * is allowed only around the on-enter emit and is checked before the children are visited.
 */
package com.e1c.g5.treesql.astprocessing

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind

internal class QueryNodeEmitter(
  private val scope: NodeIteratorSequenceScope,
  private val emitOnEnter: Boolean,
  private val emitOnLeave: Boolean,
  private val notifier: NodeWalkNotifier
) {

  init {
    // With neither flag set the walk would emit nothing.
    require(emitOnEnter || emitOnLeave)
  }

  suspend fun processTree(node: IQueryNode, includeStartNode: Boolean) {
    if (includeStartNode) {
      // The start node has no parent slot, so getActualNode falls back to this same node and the
      // -1 index is never read.
      processNode(node, null, null, null, -1)
    } else {
      processProperties(node)
    }

  }

  private suspend fun processProperties(node: IQueryNode) {
    // A prune requested during the on-enter emit of this node skips all of its children.
    if (scope.wasPrune()) {
      return
    }

    node.description.properties.forEach { property ->
      when (property.kind) {
        PropertyKind.Node -> {
          node.getValueNode<IQueryNode>(property)?.let {
            scope.setProperty(property)
            notifier.notifyEnterProperty(node, property)
            processNode(valueNode = it, parentNode = node, parentProperty = property, parentList = null, parentIndex = -1)
            notifier.notifyLeaveProperty(node, property)
            scope.setProperty(null)
          }
        }

        PropertyKind.Nodes -> {
          // An empty or absent list produces no property enter/leave events, and return@forEach
          // skips only this property.
          val valueNodes = node.getValueNodes<IQueryNode>(property).takeIf { it.isNotEmpty() } ?: return@forEach
          scope.setProperty(property)
          notifier.notifyEnterProperty(node, property)

          for (childNodeIndex in 0 until valueNodes.size) {
            val valueNode = valueNodes[childNodeIndex]
            if (valueNode != null) {
              // List children pass the list and index instead of a parent node, so a replacement
              // can be read back as parentList[parentIndex]; null entries are skipped.
              processNode(
                valueNode = valueNode,
                parentNode = null, parentProperty = null,
                parentList = valueNodes, parentIndex = childNodeIndex
              )
            }
          }

          notifier.notifyLeaveProperty(node, property)
          scope.setProperty(null)
        }

        // Data properties hold no child nodes and are not walked.
        PropertyKind.Data,
        is PropertyKind.SecondaryData -> {
        }
      }
    }
  }

  private suspend fun processNode(
    valueNode: IQueryNode,
    parentNode: IQueryNode?,
    parentProperty: IQueryNodeProperty?,
    parentList: MutableList<IQueryNode>?,
    parentIndex: Int
  ) {
    var node = valueNode
    notifier.notifyEnterNode(node)

    if (emitOnEnter) {
      scope.allowPrune()
      scope.emit(node, onLeave = false, parentNode, parentProperty, parentList, parentIndex)
      // If the consumer replaced the node, its children are walked instead of the old node's.
      node = getActualNode(parentNode, parentProperty, parentList, parentIndex, valueNode)
      scope.forbidPrune()
    }

    processProperties(node)

    if (emitOnLeave) {
      scope.emit(node, onLeave = true, parentNode, parentProperty, parentList, parentIndex)
      // notifyLeaveNode gets whatever node now sits in the slot, which may differ from the one
      // passed to notifyEnterNode.
      node = getActualNode(parentNode, parentProperty, parentList, parentIndex, valueNode)
      notifier.notifyLeaveNode(node)
    } else {
      notifier.notifyLeaveNode(node)
    }
  }

  // Re-reads the node from its parent, since it may have been replaced while emitted
  private fun getActualNode(
    parentNode: IQueryNode?, parentProperty: IQueryNodeProperty?, parentList: MutableList<IQueryNode>?,
    parentIndex: Int, valueNode: IQueryNode
  ): IQueryNode {
    return when {
      parentNode != null -> parentNode.getValueNode<IQueryNode>(parentProperty!!)!!
      parentList != null -> parentList[parentIndex]
      else -> valueNode
    }
  }
}

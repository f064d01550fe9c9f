/*
 * Sends each walk event to one of two optional listener lists: node events to the node listeners,
 * property events to the property listeners. Within a list, listeners are called one after another
 * in list order. The caller drives the walk and decides when each notify method runs.
 */
package com.e1c.g5.treesql.astprocessing

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty

/**
 * Passes the steps of a node walk to its listeners, in the order they were given.
 */
internal class NodeWalkNotifier(
    private val nodeListeners: List<INodeWalkListener>?,
    private val propertyListeners: List<IPropertyWalkListener>?,
) {
    fun notifyEnterNode(node: IQueryNode) {
        // A null list skips notification, just as an empty list does. If a listener throws, the
        // exception leaves forEach, and the listeners after it in the list are not told of this
        // event.
        nodeListeners?.forEach { it.onEnterNode(node) }
    }

    fun notifyLeaveNode(node: IQueryNode) {
        nodeListeners?.forEach { it.onLeaveNode(node) }
    }

    fun notifyEnterProperty(propertyOwner: IQueryNode, property: IQueryNodeProperty) {
        propertyListeners?.forEach { it.onEnterProperty(propertyOwner, property) }
    }

    fun notifyLeaveProperty(propertyOwner: IQueryNode, property: IQueryNodeProperty) {
        propertyListeners?.forEach { it.onLeaveProperty(propertyOwner, property) }
    }
}

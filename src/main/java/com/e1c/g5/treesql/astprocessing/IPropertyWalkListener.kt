/*
 * The property-level counterpart of INodeWalkListener. NodeWalkNotifier calls both methods on each
 * listener in list order, passing the owning node with the property.
 */
package com.e1c.g5.treesql.astprocessing

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty

/**
 * Told when a node walk enters and leaves each node property that holds child nodes.
 */
interface IPropertyWalkListener {
    fun onEnterProperty(propertyOwner: IQueryNode, property: IQueryNodeProperty)

    fun onLeaveProperty(propertyOwner: IQueryNode, property: IQueryNodeProperty)
}

/*
 * Gives access to every description in the family of one node class.
 */
package com.e1c.g5.treesql.ast

/**
 * Hands out the node descriptions of a family of nodes that share one node class.
 */
interface IQueryNodeDescriptionProvider {
    val descriptions: Collection<IQueryNodeDescription>
}

/*
 * Stores a copy of the given properties array, detached from the caller's array.
 */
package com.e1c.g5.treesql.ast

abstract class QueryNodeDescriptionBase(properties: Array<out IQueryNodeProperty>) : IQueryNodeDescription {
    override val properties: Array<IQueryNodeProperty> = Array(properties.size) { properties[it] }
}

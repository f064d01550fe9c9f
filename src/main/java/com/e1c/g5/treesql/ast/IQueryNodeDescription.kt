/*
 * Describes a node kind. Deep copies start from the empty node that createBlank returns, whose
 * slots follow the order of properties.
 */
package com.e1c.g5.treesql.ast

/**
 * The kind of a query node: its properties, in slot order, and a factory of blank nodes of the
 * kind, used by deep copies.
 */
interface IQueryNodeDescription {
    val properties: Array<IQueryNodeProperty>

    fun createBlank(): IQueryNode
}

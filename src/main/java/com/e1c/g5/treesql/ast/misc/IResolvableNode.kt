package com.e1c.g5.treesql.ast.misc

/**
 * Returns the same node so marking can be chained; pass false to clear the flag.
 */
fun <T: IResolvableNode> T.asSynthetic(value: Boolean = true) : T {
    this.synthetic = value
    return this
}

/**
 * A node that names something resolved later. A synthetic node was made by a transformation, not
 * written in the query text.
 */
interface IResolvableNode {
    var synthetic: Boolean
}

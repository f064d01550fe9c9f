package com.e1c.g5.treesql.ast.misc

/**
 * Returns the same node so marking can be chained; pass false to clear the flag.
 */
fun <T: IResolvableNode> T.asSynthetic(value: Boolean = true) : T {
    this.synthetic = value
    return this
}

/*
 * IQueryNode.resetParent assigns this object as a node's parent. Its description has an empty
 * property list, and it is sealed shallowly as soon as the object is created.
 */
package com.e1c.g5.treesql.ast

import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

// Placeholder parent for detached nodes; every operation on it is unsupported
object FakeNode : QueryNodeBase(FakeDescription)
{
    init { sealShallow() }

    override var parent : IQueryNode
        get() = throw UnsupportedOperationException()
        set(_) = throw UnsupportedOperationException()

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult
        = throw UnsupportedOperationException()

    /**
     * One of the few members that return normally, so the node can still be logged or printed.
     */
    override fun toString(): String = "FakeNode"

    @Suppress("EnumEntryName")
    private object FakeDescription : IQueryNodeDescription
    {
        override val properties: Array<IQueryNodeProperty> get() = emptyArray()
        override fun createBlank(): IQueryNode = throw UnsupportedOperationException()
    }
}

/*
 * Represents a default value used when inserting a record, as a query node with no properties.
 * Description is built from an empty property array, createBlank returns a fresh instance, and
 * accept dispatches to visitDefaultInsertValue.
 */
package com.e1c.g5.treesql.ast.statements

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.QueryNodeBase
import com.e1c.g5.treesql.ast.QueryNodeDescriptionBase
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

/**
 * Узел, обозначающий значение по умолчанию, подставляемое при вставке записи.
 */
class DefaultInsertValue : QueryNodeBase(Description), IInsertValue {

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam) =
        visitor.visitDefaultInsertValue(this, param)

    companion object Description : QueryNodeDescriptionBase(emptyArray<IQueryNodeProperty>()) {

        override fun createBlank(): IQueryNode =
            DefaultInsertValue()
    }

}

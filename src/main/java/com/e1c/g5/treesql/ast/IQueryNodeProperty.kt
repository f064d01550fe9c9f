/*
 * Describes one slot of a query node and lets the property itself act as a Kotlin delegate.
 */
package com.e1c.g5.treesql.ast

import com.e1c.g5rt.utils.common.Term
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property slot of a query node. index is the slot in the node's property array.
 */
interface IQueryNodeProperty {
    val kind: PropertyKind
    val expressionPlace: ExpressionPlace?
    val expressionMetadata: ExpressionPropertyMetadata?
    val term: Term?
    val index: Int

    fun getDynamicExpressionMetadata(ownerNode: IQueryNode): ExpressionPropertyMetadata

    fun <TProperty> getDelegate(): ReadWriteProperty<IQueryNode, TProperty>

    /**
     * These operators let a node write "var x by SomeProperty". Each read and each write asks
     * getDelegate for a delegate of the declared type and forwards to it.
     */
    operator fun <TProperty> getValue(thisRef: IQueryNode, property: KProperty<*>): TProperty =
        getDelegate<TProperty>().getValue(thisRef, property)

    operator fun <TProperty> setValue(thisRef: IQueryNode, property: KProperty<*>, value: TProperty) =
        getDelegate<TProperty>().setValue(thisRef, property, value)
}

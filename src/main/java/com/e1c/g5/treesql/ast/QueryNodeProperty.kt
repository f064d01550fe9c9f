/*
 * Describes one property of a query node and supplies the Kotlin delegate that reads and writes it
 * through the node's typed accessors. Each instance is bound once, via finalThis, to its final
 * property object. That object's enum ordinal becomes the slot index, and the property's kind
 * picks which delegate is built. index and getDelegate work only after this binding.
 */
package com.e1c.g5.treesql.ast

import com.e1c.g5rt.utils.common.Term
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class QueryNodeProperty(
    override val kind: PropertyKind,
    override val expressionPlace: ExpressionPlace? = null,
    override val expressionMetadata: ExpressionPropertyMetadata? = null,
    override val term: Term? = null,
) : IQueryNodeProperty {

    /**
     * The index is the enum ordinal of the bound object, so finalThis must be an enum constant;
     * the third constant maps to slot 2.
     */
    override val index: Int
        get() = (finalThis as Enum<*>).ordinal

    override fun getDynamicExpressionMetadata(ownerNode: IQueryNode): ExpressionPropertyMetadata {
        return checkNotNull(expressionMetadata).also {
            // Fails when no static metadata was given or when it is the dynamic marker.
            check(it != DynamicPropertyMetadata)
        }
    }

    private var finalThisData: IQueryNodeProperty? = null

    var finalThis: IQueryNodeProperty
        get() = finalThisData!!
        set(value) {
            // Binding is allowed only once; a second assignment fails.
            check(finalThisData == null)
            finalThisData = value
            // The delegate is built here because it needs the bound property object.
            initDelegateData()
        }

    /**
     * The call form of the finalThis setter.
     */
    @JvmName("bindFinalThis")
    fun setFinalThis(value: IQueryNodeProperty) {
        finalThis = value
    }

    private lateinit var delegateData: ReadWriteProperty<in IQueryNode, *>

    private fun initDelegateData() {
        delegateData = when (kind) {
            PropertyKind.Data -> DataProperty(finalThis)
            PropertyKind.Node -> NodeProperty(finalThis)
            PropertyKind.Nodes -> NodesProperty(finalThis)
            is PropertyKind.SecondaryData -> SecondaryDataProperty(finalThis)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <TProperty> getDelegate(): ReadWriteProperty<IQueryNode, TProperty> =
        delegateData as ReadWriteProperty<IQueryNode, TProperty>
}

/**
 * Delegates that keep a node property in the node's property slot, one per property kind. They
 * are typed Any?; getDelegate casts them to the property's type.
 */
private class DataProperty(private val property: IQueryNodeProperty) : ReadWriteProperty<IQueryNode, Any?> {
    override fun getValue(thisRef: IQueryNode, property: KProperty<*>): Any? = thisRef.getValueData(this.property)

    override fun setValue(thisRef: IQueryNode, property: KProperty<*>, value: Any?) = thisRef.setValueData(this.property, value)
}

private class NodeProperty(private val property: IQueryNodeProperty) : ReadWriteProperty<IQueryNode, Any?> {
    override fun getValue(thisRef: IQueryNode, property: KProperty<*>): Any? = thisRef.getValueNode<IQueryNode>(this.property)

    override fun setValue(thisRef: IQueryNode, property: KProperty<*>, value: Any?) =
        thisRef.setValueNode(this.property, value as IQueryNode?)
}

private class NodesProperty(private val property: IQueryNodeProperty) : ReadWriteProperty<IQueryNode, Any?> {
    override fun getValue(thisRef: IQueryNode, property: KProperty<*>): Any? = thisRef.getValueNodes<IQueryNode>(this.property)

    /**
     * A list that is not a MutableList is copied into a mutable one before it is stored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: IQueryNode, property: KProperty<*>, value: Any?) =
        thisRef.setValueNodes(this.property, value as? MutableList<IQueryNode> ?: (value as List<IQueryNode>).toMutableList())
}

private class SecondaryDataProperty(private val property: IQueryNodeProperty) : ReadWriteProperty<IQueryNode, Any?> {
    override fun getValue(thisRef: IQueryNode, property: KProperty<*>): Any? = thisRef.getValueSecondaryData(this.property)

    override fun setValue(thisRef: IQueryNode, property: KProperty<*>, value: Any?) = thisRef.setValueSecondaryData(this.property, value)
}

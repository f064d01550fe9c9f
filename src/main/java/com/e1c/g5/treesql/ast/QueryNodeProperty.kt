package com.e1c.g5.treesql.ast

import com.e1c.g5rt.utils.common.Term
import kotlin.properties.ReadWriteProperty

class QueryNodeProperty(
    override val kind: PropertyKind,
    override val expressionPlace: ExpressionPlace? = null,
    override val expressionMetadata: ExpressionPropertyMetadata? = null,
    override val term: Term? = null,
) : IQueryNodeProperty {

    /**
     * Index equals the enum ordinal, which is the slot in QueryNodeBase's properties array sized
     * by description.properties.size. finalThis must therefore be an enum constant.
     */
    override val index: Int
        get() = (finalThis as Enum<*>).ordinal

    override fun getDynamicExpressionMetadata(ownerNode: IQueryNode): ExpressionPropertyMetadata {
        return checkNotNull(expressionMetadata).also {
            // Dynamic metadata has no static value here, so callers must resolve it elsewhere.
            check(it != DynamicPropertyMetadata)
        }
    }

    private var finalThisData: IQueryNodeProperty? = null

    var finalThis: IQueryNodeProperty
        get() = finalThisData!!
        set(value) {
            // finalThis can be bound only once, and reading it before binding throws.
            check(finalThisData == null)
            finalThisData = value
            // Delegates capture finalThis, so they can be built only after it is bound.
            initDelegateData()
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

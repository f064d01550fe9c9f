/*
 * Models a temporary-table creation statement as a query tree node. Its five properties live in
 * the node base and are read and written through delegates supplied by the Property enum, so the
 * class has no backing fields of its own. Both public constructors assign every property. The
 * private blank constructor is reached only through createBlank in the Description companion, and
 * it leaves the properties to be filled in later. accept passes the node to its visitor method,
 * and alias always returns the same constant.
 */
package com.e1c.g5.treesql.ast.statements

import com.e1c.g5.datalayer.misc.OwnerContext
import com.e1c.g5.treesql.ast.DataNode
import com.e1c.g5.treesql.ast.ExpressionPlace
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeBase
import com.e1c.g5.treesql.ast.QueryNodeDescriptionBase
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.statements.supplementary.IFieldDescription
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.Namespace
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.Term
import kotlin.properties.ReadWriteProperty

class CreateTempTableStatement private constructor() : QueryNodeBase(Description), ITempTableDdlStatement,
    IQueryFieldsSource {

    var ownName: String by Property.OwnName.getDelegate()

    var namespace: Namespace? by Property.Namespace.getDelegate()

    var ownerContext: OwnerContext? by Property.OwnerContext.getDelegate()

    override var tempTableName: DataNode<IName> by Property.TempTableName.getDelegate()

    var fields: List<IFieldDescription> by Property.Fields.getDelegate()

    /**
     * The alias is fixed and does not depend on the table name.
     */
    override val alias: String
        get() = CREATE_TEMP_TABLE_FAKE_ALIAS

    /**
     * Builds the node from a plain string. The string becomes both ownName and a Name inside
     * tempTableName, and namespace and ownerContext are set to null explicitly. For example, "tmp"
     * gives ownName "tmp", a null namespace and tempTableName DataNode(Name("tmp")).
     */
    constructor(ownName: String, fields: List<IFieldDescription>) : this() {
        this.ownName = ownName
        namespace = null
        ownerContext = null
        tempTableName = DataNode(Name(ownName))
        this.fields = fields
    }

    constructor(ownName: DataNode<IName>, fields: List<IFieldDescription>) : this() {
        // Only QName and Name are accepted; any other IName implementation throws
        // IllegalStateException. ownName always takes the short name, while a QName also supplies
        // namespace.
        this.ownName = when (val n = ownName.value) {
            is QName -> n.name
            is Name -> n.name
            else -> throw IllegalStateException("Unknown IName implementation ${ownName.value.javaClass}")
        }
        ownerContext = null
        namespace = when (ownName.value) {
            is QName -> (ownName.value as QName).namespace
            else -> null
        }
        tempTableName = ownName
        this.fields = fields
    }

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam) =
        visitor.visitCreateTempTableStatement(this, param)

    companion object Description : QueryNodeDescriptionBase(Property.values()) {

        override fun createBlank(): IQueryNode {
            return CreateTempTableStatement()
        }
    }

    /**
     * Each constant wraps a QueryNodeProperty built from its kind alone. setFinalThis links that
     * description back to the constant that owns it, and the declaration order is the order passed
     * to Description through values().
     */
    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty {
        OwnName(PropertyKind.Data),
        Namespace(PropertyKind.Data),
        OwnerContext(PropertyKind.Data),
        TempTableName(PropertyKind.Node),
        Fields(PropertyKind.Nodes);

        constructor(kind: PropertyKind) : this(QueryNodeProperty(kind)) {
            description.setFinalThis(this)
        }

        override val kind: PropertyKind
            get() = description.kind
        override val expressionPlace: ExpressionPlace?
            get() = description.expressionPlace
        override val expressionMetadata: ExpressionPropertyMetadata?
            get() = description.expressionMetadata

        /**
         * This member and the ones around it forward to the wrapped description, so all property
         * behaviour is defined there.
         */
        override fun <TProperty> getDelegate(): ReadWriteProperty<IQueryNode, TProperty> {
            return description.getDelegate()
        }

        override fun getDynamicExpressionMetadata(ownerNode: IQueryNode): ExpressionPropertyMetadata {
            return description.getDynamicExpressionMetadata(ownerNode)
        }

        override val index: Int
            get() = description.index
        override val term: Term?
            get() = description.term
    }
}

/**
 * Псевдоним для нод, в которых описывается создание временной таблицы.
 */
private const val CREATE_TEMP_TABLE_FAKE_ALIAS = "CreateTempTable"

/*
 * Models a delete statement as a query tree node holding a target name, its alias, a using list of
 * source items and an optional where predicate. All four are stored through delegates from the
 * Property enum. fromList exposes the using list under the shared from-list interface, so generic
 * code that walks from lists also reaches the using items. The public constructor sets every
 * property. createBlank uses the private constructor and leaves the properties to be assigned
 * afterwards, for example by code that fills nodes through their property descriptions.
 */
package com.e1c.g5.treesql.ast.statements

import com.e1c.g5.treesql.ast.DataNode
import com.e1c.g5.treesql.ast.ExpressionPlace
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.NullDistinction
import com.e1c.g5.treesql.ast.PredicatePropertyMetadata
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeBase
import com.e1c.g5.treesql.ast.QueryNodeDescriptionBase
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.utils.common.Term
import kotlin.properties.ReadWriteProperty

class DeleteStatement private constructor() : QueryNodeBase(Description), IFromListOwner,
    IDmlStatement, IDmlWithFromStatement {

    companion object Description : QueryNodeDescriptionBase(Property.values()) {

        override fun createBlank(): IQueryNode =
            DeleteStatement()
    }

    override var name: DataNode<IName?> by Property.Name.getDelegate()

    override var alias: DataNode<String?> by Property.Alias.getDelegate()

    var usingList: MutableList<IFromListItem> by Property.UsingList.getDelegate()

    override var where: IExpression? by Property.Where.getDelegate()

    /**
     * Reads usingList on every access, so reassigning usingList also changes what fromList
     * returns.
     */
    override val fromList: MutableList<IFromListItem>
        get() = usingList

    constructor(name: DataNode<IName?>, alias: DataNode<String?>, usingList: List<IFromListItem>, where: IExpression?) : this() {
        this.name = name
        this.alias = alias
        // Copies the input into a new mutable list, so a read-only list passed by the caller is
        // accepted. Later edits through usingList or fromList do not touch the caller's list.
        this.usingList = usingList.toMutableList()
        this.where = where
    }

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam) =
        visitor.visitDeleteStatement(this, param)

    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty {
        // Only Where carries an expression place and predicate metadata; the other constants rely
        // on the null defaults of the secondary constructor.
        UsingList(PropertyKind.Nodes),
        Name(PropertyKind.Data),
        Alias(PropertyKind.Data),
        Where(
            PropertyKind.Node,
            ExpressionPlace.Where,
            PredicatePropertyMetadata(
                NullDistinction.EQUALS_FALSE
            )
        );

        // The defaults let data and list properties be declared with a kind only. setFinalThis
        // then ties the built description to this constant.
        constructor(
            kind: PropertyKind,
            expressionPlace: ExpressionPlace? = null,
            expressionMetadata: ExpressionPropertyMetadata? = null
        ) : this(
            QueryNodeProperty(
                kind,
                expressionPlace,
                expressionMetadata
            )
        ) {
            description.setFinalThis(this)
        }

        override val kind: PropertyKind
            get() = description.kind
        override val expressionPlace: ExpressionPlace?
            get() = description.expressionPlace
        override val expressionMetadata: ExpressionPropertyMetadata?
            get() = description.expressionMetadata

        override fun <TProperty> getDelegate(): ReadWriteProperty<IQueryNode, TProperty> {
            return description.getDelegate()
        }

        // Passes the owner node through, so the metadata returned can depend on the specific
        // statement instance rather than only on the property.
        override fun getDynamicExpressionMetadata(ownerNode: IQueryNode): ExpressionPropertyMetadata {
            return description.getDynamicExpressionMetadata(ownerNode)
        }

        override val index: Int
            get() = description.index
        override val term: Term?
            get() = description.term
    }

}

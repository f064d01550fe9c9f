/*
 * Represents a synthetic DBMS expression node that holds a Kotlin function over a list of argument
 * values, a log hint, argument expressions and a declared result type. Each property is stored
 * through an entry of the nested Property enum rather than a backing field. The companion
 * Description passes those entries and the VALUE nature to the base class. Nodes come either from
 * the public constructor, which fills every data property, or from createBlank, which leaves them
 * unassigned.
 */
package com.e1c.g5.treesql.ast.expressions.dbms.synthetic

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.expressions.ExpressionBase
import com.e1c.g5.treesql.ast.expressions.ExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

/**
 * The private no-argument constructor exists for createBlank and assigns no properties.
 */
class DbArbitraryDmfFunctionExpression private constructor(): ExpressionBase(Description) {
    constructor(
            function: Function1<List<Any?>, Any?>,
            logHint: String,
            arguments: MutableList<IExpression>,
            resultType: TypeMirrorDomain): this() {

        this.function = function
        this.logHint = logHint
        this.arguments = arguments
        this.resultType = resultType
        // isOptimized starts false, while typeDomain is not assigned by this constructor.
        this.isOptimized = false
    }

    var function: Function1<List<Any?>, Any?> by Property.Function
    var logHint: String by Property.LogHint
    /**
     * Arguments is declared with PropertyKind.Nodes, so it holds a list of child nodes, whereas
     * Function, LogHint and ResultType are Data.
     */
    var arguments: MutableList<IExpression> by Property.Arguments
    var resultType: TypeMirrorDomain by Property.ResultType

    override var isOptimized: Boolean by Property.IsOptimized
    /**
     * typeDomain is separate from resultType: it is secondary data marked transient, while
     * isOptimized is secondary data marked persistent.
     */
    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult {
        // Double dispatch: the visitor's dedicated method receives this node and the caller's
        // param, and its result is returned unchanged.
        return visitor.visitDbArbitraryDmfFunctionExpression(this, param)
    }

    companion object Description: ExpressionDescriptionBase(Property.values(), ExpressionNature.VALUE) {

        override fun createBlank(): DbArbitraryDmfFunctionExpression = DbArbitraryDmfFunctionExpression()
    }

    enum class Property(private val _description: QueryNodeProperty): IQueryNodeProperty by _description {
        Function(PropertyKind.Data),
        LogHint(PropertyKind.Data),
        Arguments(PropertyKind.Nodes),
        ResultType(PropertyKind.Data),
        TypeDomain(PropertyKind.SecondaryData.transient()),
        IsOptimized(PropertyKind.SecondaryData.persistent());

        constructor(
                kind: PropertyKind,
                expressionMetadata: ExpressionPropertyMetadata? = null
        ): this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata)) {
            // Links the wrapped QueryNodeProperty back to the enum entry that owns it, so the
            // IQueryNodeProperty members delegated to _description can refer to this entry.
            _description.setFinalThis(this)
        }
    }
}

/*
 * Defines an expression node that holds a function of type (Any) -> Any together with one child
 * operand and a declared result type. It also keeps a text hint, a type domain and an optimization
 * flag. Each property is held by a delegate taken from an entry of the nested Property enum, and
 * the companion Description receives all entries and creates blank instances. The node never calls
 * the function itself; accept only passes the node to the visitor's visitComposeExpression.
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

class ComposeExpression : ExpressionBase {
    var function: (Any) -> Any by Property.Function.getDelegate()

    var logHint: String by Property.LogHint.getDelegate()

    var operand: IExpression by Property.Operand.getDelegate()

    var resultType: TypeMirrorDomain by Property.ResultType.getDelegate()

    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()

    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

    constructor(
        function: (Any) -> Any,
        logHint: String,
        operand: IExpression,
        resultType: TypeMirrorDomain)
        : this() {

        this.function = function
        this.logHint = logHint
        this.operand = operand
        this.resultType = resultType
        // isOptimized is the only property not taken from the arguments, so new nodes begin
        // unoptimized.
        isOptimized = false
    }

    /**
     * Used only by createBlank, so a blank node has none of its properties set.
     */
    private constructor() : super(Description)


    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult {
        return visitor.visitComposeExpression(this, param)
    }


    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {
        LogHint(PropertyKind.Data),
        Function(PropertyKind.Data),
        /**
         * Operand is the single child node, while LogHint, Function and ResultType are plain data
         * rather than nodes.
         */
        Operand(PropertyKind.Node),
        ResultType(PropertyKind.Data),

        @Suppress("unused")
        TypeDomain(PropertyKind.SecondaryData.transient()),

        @Suppress("unused")
        IsOptimized(PropertyKind.SecondaryData.persistent());

        constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null)
            : this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata)) {
            // the shared property description needs to know the enum entry that owns it
            description.setFinalThis(this)
        }
    }


    // ~ Description --------------------------------------------------------------------------------------------------

    companion object Description : ExpressionDescriptionBase(Property.values(), ExpressionNature.VALUE) {

        override fun createBlank(): ComposeExpression {
            return ComposeExpression()
        }
    }
}

/*
 * Models a call of a named DBMS function with a list of argument expressions and a declared result
 * type, as a query-tree node. Its state is held in property slots reached through the Property
 * enum's delegates rather than in backing fields. Name and ResultType are plain data, Arguments is
 * a list of child nodes, TypeDomain is transient secondary data and IsOptimized is persistent
 * secondary data. The companion Description registers these entries with ExpressionNature.VALUE
 * and creates blank instances for the tree machinery to fill. The accept method routes visitors to
 * visitDbArbitraryFunction.
 */
package com.e1c.g5.treesql.ast.expressions.dbms

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.TypeDescriptorSignificance
import com.e1c.g5.treesql.ast.ValuePropertyMetadata
import com.e1c.g5.treesql.ast.expressions.ExpressionBase
import com.e1c.g5.treesql.ast.expressions.ExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

/**
 * Represents a call of an arbitrary DBMS function.
 * @param name Function name.
 * @param arguments Function arguments.
 * @param resultType Function result type.
 */
class DbArbitraryFunctionExpression private constructor() : ExpressionBase(Description)
{
    /**
     * Fills all three data slots and marks the node as unoptimized; the private constructor used
     * by createBlank sets none of them.
     */
    constructor(name: String, arguments: List<IExpression>, resultType: TypeMirrorDomain) : this()
    {
        this.name = name;
        this.arguments = arguments;
        this.resultType = resultType;
        this.isOptimized = false;
    }

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<out TResult, TParam>, param: TParam): TResult
        = visitor.visitDbArbitraryFunction(this, param)

    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {
        // Entries declared without metadata pass null through the secondary constructor's default
        // argument.
        Name(PropertyKind.Data),

        Arguments(PropertyKind.Nodes, ValuePropertyMetadata(false, TypeDescriptorSignificance.SIGNIFICANT)),

        ResultType(PropertyKind.Data),

        TypeDomain(PropertyKind.SecondaryData.transient_()),

        IsOptimized(PropertyKind.SecondaryData.persistent());

        constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null)
            : this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata))
        {
            // Runs after the primary constructor has stored the description, so the description
            // can be tied to this entry.
            description.setFinalThis(this)
        }
    }

    companion object Description : ExpressionDescriptionBase(Property.values(), ExpressionNature.VALUE)
    {
        /**
         * The blank node has no name, arguments or result type until a caller assigns them.
         */
        override fun createBlank() = DbArbitraryFunctionExpression()
    }

    /**
     * Function name.
     */
    var name: String by Property.Name.getDelegate()

    /**
     * Function arguments.
     */
    var arguments: List<IExpression> by Property.Arguments.getDelegate()

    /**
     * Function result type.
     */
    var resultType: TypeMirrorDomain by Property.ResultType.getDelegate()

    /**
     * Unlike resultType, which is fixed data given at construction, typeDomain is nullable and
     * kept as transient secondary data.
     */
    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()
}

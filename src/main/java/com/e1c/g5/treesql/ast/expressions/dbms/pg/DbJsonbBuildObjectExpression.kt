/*
 * Defines an expression node that carries a list of string keys and a list of child value
 * expressions, along with a type domain and an optimization flag. Every property is stored through
 * a delegate taken from an entry of the nested Property enum, so that enum is the one list of what
 * the node holds. The companion Description passes all enum entries to its base and creates blank
 * instances. accept hands the node to the visitor's matching method.
 */
package com.e1c.g5.treesql.ast.expressions.dbms.pg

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

class DbJsonbBuildObjectExpression : ExpressionBase {
    var keys: List<String> by Property.Keys.getDelegate()

    var values: List<IExpression> by Property.Values.getDelegate()

    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()

    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

    constructor(
        keys: List<String>,
        values: List<IExpression>)
        : this() {

        this.keys = keys
        this.values = values
        // A node built from keys and values starts marked as not optimized, since isOptimized is
        // the one property not taken from the arguments.
        isOptimized = false
    }

    /**
     * Only createBlank calls this, and it leaves every property unset.
     */
    private constructor() : super(Description)


    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult {
        return visitor.visitDbJsonbBuildObjectExpression(this, param)
    }


    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {
        Keys(PropertyKind.Data),
        /**
         * Keys is plain data, but Values is a list of child nodes that may be non-constant and are
         * typed with a significant type descriptor.
         */
        Values(PropertyKind.Nodes,
               ValuePropertyMetadata(
                   isOnlyConstant = false,
                   typeDescriptorSignificance = TypeDescriptorSignificance.SIGNIFICANT,
                   isTyped = true)),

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

        override fun createBlank(): DbJsonbBuildObjectExpression {
            return DbJsonbBuildObjectExpression()
        }
    }
}

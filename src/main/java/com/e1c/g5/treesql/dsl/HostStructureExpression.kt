/*
 * Represents a host structure value in the query tree, built from a list of field value
 * expressions. Each node property is declared in the Property enum, which wraps a
 * QueryNodeProperty. The companion Description registers those properties with ExpressionBase and
 * makes blank instances. The Kotlin properties read and write through delegates taken from the
 * enum entries. Visitor traversal cannot pass through this node, because accept always throws.
 */
package com.e1c.g5.treesql.dsl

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
import com.e1c.g5rt.types.IG5Type

/** Surrogate expression for a host structure value built from field value expressions; it cannot be visited. */
class HostStructureExpression private constructor() : ExpressionBase(Description), ISurrogateExpression {
    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {
        StructureType(PropertyKind.Data),
        /**
         * FieldValues is the only property of kind Nodes, so the field expressions are held as
         * child nodes rather than plain data.
         */
        FieldValues(
            PropertyKind.Nodes,
            ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT),
        ),
        TypeDomain(PropertyKind.SecondaryData.transient()),
        IsOptimized(PropertyKind.SecondaryData.persistent()),
        ;

        constructor(
            kind: PropertyKind,
            expressionMetadata: ExpressionPropertyMetadata? = null,
        ) : this(
            QueryNodeProperty(
                kind,
                expressionMetadata = expressionMetadata,
            ),
        ) {
            // The back-link is set here because an enum entry cannot pass itself as an argument
            // while its own delegated constructor call is still running.
            description.finalThis = this
        }
    }

    companion object Description : ExpressionDescriptionBase(
        Property.values(),
        ExpressionNature.VALUE,
    ) {
        /**
         * The private no-arg constructor leaves every property unset so it can be filled in later.
         */
        override fun createBlank(): HostStructureExpression = HostStructureExpression()
    }

    var structureType: IG5Type by Property.StructureType.getDelegate()
    var fieldValues: List<IExpression> by Property.FieldValues.getDelegate()

    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

    /**
     * Sets both required values and starts isOptimized as false.
     */
    constructor(structureType: IG5Type, fieldValues: List<IExpression>) : this() {
        this.structureType = structureType
        this.fieldValues = fieldValues
        this.isOptimized = false
    }

    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<out TResult, TParam>, param: TParam): TResult {
        // Any visitor that reaches this node fails with UnsupportedOperationException.
        throw UnsupportedOperationException()
    }
}

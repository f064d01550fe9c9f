/*
 * Represents a reference to a table field, optionally qualified by a table alias, as a query AST
 * node. Every piece of state lives in a property slot declared by the nested Property enum and is
 * reached through a delegate. The Description companion passes those properties and the VALUE
 * nature to the base description and builds blank nodes through the private constructor. The
 * public constructor fills the alias and field and clears both flags. accept dispatches to the
 * visitor's visitFieldExpression.
 */
package com.e1c.g5.treesql.ast.expressions.value

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.expressions.ExpressionBase
import com.e1c.g5.treesql.ast.expressions.ExpressionDescriptionBase
import com.e1c.g5.treesql.ast.misc.IResolvableNode
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

/**
 * Symbolic expression of regular table field
 */
public class FieldExpression private constructor(
) : ExpressionBase(Description), IResolvableNode {
    /**
     * Null when the field has no alias qualifier.
     */
    public var tableAlias: String? by Property.TableAlias.getDelegate()
    public var field: String by Property.Field.getDelegate()
    public override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    public var linkedField: LinkedField? by Property.LinkedField.getDelegate()
    public override var synthetic: Boolean by Property.Synthetic.getDelegate()
    public override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

    /**
     * Nodes made here get both flags set to false, but blank nodes from createBlank get none of
     * these assignments.
     */
    public constructor(tableAlias: String?, field: String) : this() {
        this.tableAlias = tableAlias
        this.field = field
        synthetic = false
        isOptimized = false
    }

    public override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam) : TResult {
        return visitor.visitFieldExpression(this, param)
    }

    public companion object Description : ExpressionDescriptionBase(Property.values(), ExpressionNature.VALUE) {

        /**
         * Returns a node with no property set, so the caller must fill every property it needs.
         */
        public override fun createBlank() : FieldExpression {
            return FieldExpression()
        }
    }

    /**
     * Each entry takes its behaviour from the QueryNodeProperty passed in. TableAlias and Field
     * are data, while the other entries are secondary data, either transient or persistent.
     */
    public enum class Property(description: QueryNodeProperty) : IQueryNodeProperty by description {
        TableAlias(QueryNodeProperty(PropertyKind.Data)),
        Field(QueryNodeProperty(PropertyKind.Data)),
        TypeDomain(QueryNodeProperty(PropertyKind.SecondaryData.transient())),

        /**
         * A reference to the existing [IField] from the linked [IQueryFieldsSource].
         */
        LinkedField(QueryNodeProperty(PropertyKind.SecondaryData.transient())),
        Synthetic(QueryNodeProperty(PropertyKind.SecondaryData.persistent())),
        IsOptimized(QueryNodeProperty(PropertyKind.SecondaryData.persistent())),
        ;

        /**
         * Sets finalThis on the shared description when each entry is created, so the description
         * refers back to this entry.
         */
        private val description = description.also { it.finalThis = this }
    }
}

/*
 * Defines a synthetic query-tree value expression for a database field. It keeps a table alias, an
 * IField, an integer slot, an IDbFieldEssence and the field's TypeMirrorDomain in property
 * delegates keyed by the nested Property enum. accept sends visitors to visitDbFieldExpression.
 * The companion Description registers the Property entries with the VALUE nature and creates blank
 * nodes via the private constructor. The public constructor fills every property except
 * typeDomain.
 */
package com.e1c.g5.treesql.ast.expressions.dbms.synthetic

import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.expressions.ExpressionBase
import com.e1c.g5.treesql.ast.expressions.ExpressionDescriptionBase
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

class DbFieldExpression private constructor() : ExpressionBase(Description) {
    //region Service
    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult {
        // Double dispatch into the visitor's field-specific method, which decides the result type.
        return visitor.visitDbFieldExpression(this, param)
    }
    //endregion

    constructor(
        tableAlias: String,
        field: IField,
        slot: Int,
        essence: IDbFieldEssence,
        fieldTypeDomain: TypeMirrorDomain
    ) : this() {
        // Every assignment writes through a Property delegate; the nullable typeDomain is left
        // unassigned.
        this.tableAlias = tableAlias
        this.field = field
        this.slot = slot
        this.essence = essence
        this.fieldTypeDomain = fieldTypeDomain
        // Ensures a newly constructed node always begins as not optimized.
        this.isOptimized = false
    }

    //region Properties
    var tableAlias: String by Property.TableAlias.getDelegate()
    var field: IField by Property.Field.getDelegate()
    var slot: Int by Property.Slot.getDelegate()
    var essence: IDbFieldEssence by Property.Essence.getDelegate()
    /**
     * Non-null and required at construction, unlike the nullable typeDomain override below.
     */
    var fieldTypeDomain: TypeMirrorDomain by Property.FieldTypeDomain.getDelegate()

    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()
    //endregion

    //region Description
    companion object Description : ExpressionDescriptionBase(Property.values(), ExpressionNature.VALUE) {
        override fun createBlank(): DbFieldExpression {
            return DbFieldExpression()
        }
    }
    //endregion

    //region Property
    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {
        /**
         * All five payload entries are plain Data with no expression metadata; none uses the Node
         * or Nodes kind, so this node has no child expressions.
         */
        TableAlias(
            PropertyKind.Data
        ),
        Field(
            PropertyKind.Data
        ),
        Slot(
            PropertyKind.Data
        ),
        Essence(
            PropertyKind.Data
        ),
        FieldTypeDomain(
            PropertyKind.Data
        ),

        /**
         * Transient secondary data, whereas IsOptimized below is persistent.
         */
        TypeDomain(
            PropertyKind.SecondaryData.transient()
        ),

        IsOptimized(
            PropertyKind.SecondaryData.persistent()
        );

        /**
         * Builds the QueryNodeProperty for each entry and links its finalThis back to that enum
         * constant.
         */
        constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null) : this(
            QueryNodeProperty(
                kind,
                expressionMetadata = expressionMetadata
            )
        ) {
            description.finalThis = this
        }
    }
    //endregion
}

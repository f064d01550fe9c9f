/*
 * Defines a synthetic query-tree value expression that holds a pack expression, a description of
 * the pack's components and an integer index. All of its state lives in property delegates keyed
 * by the nested Property enum rather than in backing fields. Visitors reach it through accept. The
 * companion Description registers the Property entries with the VALUE nature and builds blank
 * nodes through the private constructor. Code building a node directly uses the public constructor
 * instead.
 */
package com.e1c.g5.treesql.ast.expressions.dbms.synthetic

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

class DbExtractExpression private constructor() : ExpressionBase(Description) {
    //region Service
    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult {
        // Double dispatch: the visitor's method for this node type produces the result, so every
        // visitor needs a visitDbExtractExpression.
        return visitor.visitDbExtractExpression(this, param)
    }
    //endregion

    constructor(
        pack: IExpression,
        packDescription: List<PackComponentDescription>,
        index: Int
    ) : this() {
        // Each assignment goes through a Property delegate into the node's property storage;
        // typeDomain is not assigned here.
        this.pack = pack
        this.packDescription = packDescription
        this.index = index
        // Set explicitly so a freshly built node always starts as not optimized.
        this.isOptimized = false
    }

    //region Properties
    var pack: IExpression by Property.Pack.getDelegate()
    var packDescription: List<PackComponentDescription> by Property.PackDescription.getDelegate()
    var index: Int by Property.Index.getDelegate()

    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()
    //endregion

    //region Description
    companion object Description : ExpressionDescriptionBase(Property.values(), ExpressionNature.VALUE) {
        // Returns a node with no properties assigned, for the description base to fill in.
        override fun createBlank(): DbExtractExpression {
            return DbExtractExpression()
        }
    }
    //endregion

    //region Property
    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {
        /**
         * Pack is a single child node and PackDescription a list of nodes, both with INSIGNIFICANT
         * type descriptor significance; they differ only in the boolean flag.
         */
        Pack(
            PropertyKind.Node,
            ValuePropertyMetadata(
                false,
                TypeDescriptorSignificance.INSIGNIFICANT
            )
        ),
        PackDescription(
            PropertyKind.Nodes,
            ValuePropertyMetadata(
                true,
                TypeDescriptorSignificance.INSIGNIFICANT
            )
        ),
        Index(
            PropertyKind.Data
        ),

        /**
         * TypeDomain and IsOptimized are secondary data, the first marked transient and the second
         * persistent.
         */
        TypeDomain(
            PropertyKind.SecondaryData.transient()
        ),

        IsOptimized(
            PropertyKind.SecondaryData.persistent()
        );

        /**
         * Wraps the kind and optional metadata in a QueryNodeProperty and points its finalThis
         * back at this enum constant, so the shared description knows which entry owns it.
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

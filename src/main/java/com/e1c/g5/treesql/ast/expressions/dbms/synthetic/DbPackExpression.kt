/*
 * Defines a value-producing query tree node that pairs a list of value expressions with a list of
 * PackComponentDescription entries. Both lists, plus typeDomain and isOptimized, are stored
 * through delegates of the Property enum. Each enum constant wraps its own QueryNodeProperty and
 * registers itself with it. The public constructor sets both lists and clears isOptimized, while
 * the private constructor backs Description.createBlank. The constructor does not compare the
 * lengths of the two lists.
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

class DbPackExpression : ExpressionBase {
	constructor(values: List<IExpression>, packDescription: List<PackComponentDescription>) : this() {
		this.values = values
		this.packDescription = packDescription
		// Fresh nodes start unoptimized, and typeDomain is left unset.
		this.isOptimized = false
	}

	private constructor() : super(Description)

	/**
	 * Double dispatch: the visitor's visitDbPackExpression receives this node and the caller's
	 * parameter, and its result is returned as is.
	 */
	override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam) = visitor.visitDbPackExpression(this, param)

	enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {
		// Both lists are Nodes properties. Values is marked false with SIGNIFICANT type
		// descriptors, and PackDescription is marked true with INSIGNIFICANT ones, so type
		// descriptors count only for Values.
		Values(PropertyKind.Nodes, ValuePropertyMetadata(false, TypeDescriptorSignificance.SIGNIFICANT)),
		PackDescription(PropertyKind.Nodes, ValuePropertyMetadata(true, TypeDescriptorSignificance.INSIGNIFICANT)),
		TypeDomain(PropertyKind.SecondaryData.transient()),
		IsOptimized(PropertyKind.SecondaryData.persistent());

		constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null) : this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata)) {
			// Lets the shared description refer back to this constant
			description.setFinalThis(this)
		}
	}

	var values by Property.Values.getDelegate<List<IExpression>>()
	var packDescription by Property.PackDescription.getDelegate<List<PackComponentDescription>>()
	override var isOptimized by Property.IsOptimized.getDelegate<Boolean>()
	override var typeDomain by Property.TypeDomain.getDelegate<TypeMirrorDomain?>()

	/**
	 * The description is built from all four properties in declaration order and classes the node
	 * as a VALUE expression.
	 */
	companion object Description : ExpressionDescriptionBase(Property.values(), ExpressionNature.VALUE) {
		override fun createBlank() = DbPackExpression()
	}
}

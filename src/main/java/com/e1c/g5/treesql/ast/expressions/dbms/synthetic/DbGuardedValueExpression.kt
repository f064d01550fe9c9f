/*
 * Defines a value-producing query tree node that holds a condition, a text message, a value
 * expression, and the value's type mirror with an optional type descriptor. No field has its own
 * backing field. Each field is read and written through a delegate from the Property enum, so the
 * node's state is held as described by the shared Description. The public constructor fills every
 * primary field, while the private constructor serves only Description.createBlank, which returns
 * a node with no properties set. Visitors reach the node through accept.
 */
package com.e1c.g5.treesql.ast.expressions.dbms.synthetic

import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.NullDistinction
import com.e1c.g5.treesql.ast.PredicatePropertyMetadata
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.expressions.ExpressionBase
import com.e1c.g5.treesql.ast.expressions.ExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

class DbGuardedValueExpression : ExpressionBase {
	constructor(condition: IExpression, message: String, value: IExpression, valueType: TypeMirror, valueTypeDescriptor: TypeDescriptor?) : this() {
		this.condition = condition
		this.message = message
		this.value = value
		this.valueType = valueType
		this.valueTypeDescriptor = valueTypeDescriptor
		// New nodes start unoptimized, but a node made by createBlank does not get this flag set
		// here.
		this.isOptimized = false
	}

	private constructor() : super(Description)

	enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {
		// Condition is a child node declared as a predicate whose null outcome is classed as
		// NullDistinction.EQUALS_FALSE. It is the only property here that carries expression
		// metadata.
		Condition(PropertyKind.Node, PredicatePropertyMetadata(NullDistinction.EQUALS_FALSE)),
		Message(PropertyKind.Data),
		Value(PropertyKind.Node),
		ValueType(PropertyKind.Data),
		ValueTypeDescriptor(PropertyKind.Data),
		TypeDomain(PropertyKind.SecondaryData.transient()),
		IsOptimized(PropertyKind.SecondaryData.persistent());

		// Each constant gets its own QueryNodeProperty built from its kind and optional metadata,
		// and the enum delegates IQueryNodeProperty to it.
		constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null) : this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata)) {
			// Lets the shared description refer back to this constant
			description.setFinalThis(this)
		}
	}

	var condition by Property.Condition.getDelegate<IExpression>()
	var message by Property.Message.getDelegate<String>()
	var value by Property.Value.getDelegate<IExpression>()
	var valueType by Property.ValueType.getDelegate<TypeMirror>()
	var valueTypeDescriptor by Property.ValueTypeDescriptor.getDelegate<TypeDescriptor?>()
	/**
	 * TypeDomain and IsOptimized are secondary data rather than primary Node or Data properties:
	 * TypeDomain is transient and IsOptimized is persistent.
	 */
	override var typeDomain by Property.TypeDomain.getDelegate<TypeMirrorDomain?>()
	override var isOptimized by Property.IsOptimized.getDelegate<Boolean>()

	/**
	 * Reports a side effect for this node itself in every case, whatever the condition or value
	 * contain.
	 */
	override val hasSideEffectSelf: Boolean
		get() {
			return true
		}

	override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult {
		return visitor.visitDbGuardedValueExpression(this, param)
	}

	/**
	 * Property.values() hands the description every property in declaration order, and
	 * ExpressionNature.VALUE classes the node as a value expression.
	 */
	companion object Description : ExpressionDescriptionBase(Property.values(), ExpressionNature.VALUE) {

		override fun createBlank() = DbGuardedValueExpression()
	}
}

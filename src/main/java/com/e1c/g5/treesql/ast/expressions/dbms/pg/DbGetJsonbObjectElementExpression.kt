/*
 * Defines a query-tree node that reads one named field from a jsonb object expression as a value
 * of a given type. The jsonb object is the node's only child node. Field name, type, type
 * descriptor and nullability are stored as plain Data properties. All of these, plus typeDomain
 * and isOptimized, are delegates keyed by the nested Property enum, and the Description companion
 * hands that enum to ExpressionDescriptionBase as a VALUE expression. Visitors dispatch through
 * accept, and createBlank supplies empty instances.
 */
package com.e1c.g5.treesql.ast.expressions.dbms.pg

import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirror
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
 * Получение значения из jsonb объекта определенного типа.
 */
class DbGetJsonbObjectElementExpression private constructor() : ExpressionBase(Description) {

	/**
	 * The only Node-kind property, so it is the child expression the field is read from.
	 */
	var jsonbObject: IExpression by Property.JsonbObject.getDelegate()
	/**
	 * The remaining four properties are Data kind: plain values attached to the node, not child
	 * nodes.
	 */
	var fieldName: String by Property.FieldName.getDelegate()
	var type: TypeMirror by Property.Type.getDelegate()
	/**
	 * Nullable, so a node may carry a type without a descriptor.
	 */
	var descriptor: TypeDescriptor? by Property.Descriptor.getDelegate()
	var nullable: Boolean by Property.Nullable.getDelegate()

	constructor(
		array: IExpression,
		fieldName: String,
		type: TypeMirror,
		descriptor: TypeDescriptor?,
		nullable: Boolean
	) : this() {
		// The constructor parameter named array is stored as jsonbObject; no other property takes
		// it.
		this.jsonbObject = array
		this.fieldName = fieldName
		this.type = type
		this.descriptor = descriptor
		this.nullable = nullable
		// Every node built through this constructor starts unoptimized, whatever its arguments.
		this.isOptimized = false
	}

	/** @see ExpressionBase.typeDomain */
	override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()

	/** @see ExpressionBase.isOptimized */
	override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

	/**
	 * The entry order here is the property order Description receives from values(). The argument
	 * entries come before the two secondary ones.
	 */
	enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {
		// <ReShaper disable all>
		// arguments>
		JsonbObject(PropertyKind.Node, ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT)),
		FieldName(PropertyKind.Data),
		Type(PropertyKind.Data),
		Descriptor(PropertyKind.Data),
		Nullable(PropertyKind.Data),
		// arguments<

		TypeDomain(PropertyKind.SecondaryData.transient()),
		IsOptimized(PropertyKind.SecondaryData.persistent());
		// </ReShaper>

		constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null) :
			this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata)) {
			// the shared description must know the enum entry it belongs to
			description.setFinalThis(this)
		}
	}

	override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<out TResult, TParam>, param: TParam): TResult {
		// Dispatches to the visitor method for this node type and passes param through unchanged.
		return visitor.visitDbGetJsonbObjectElementExpression(this, param)
	}

	companion object Description : ExpressionDescriptionBase(Property.values(), ExpressionNature.VALUE) {

		/**
		 * Returns a node with no properties set, through the private constructor.
		 */
		override fun createBlank(): DbGetJsonbObjectElementExpression {
			return DbGetJsonbObjectElementExpression()
		}
	}
}

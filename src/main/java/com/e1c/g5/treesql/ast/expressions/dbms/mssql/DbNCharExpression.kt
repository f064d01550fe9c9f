/*
 * Defines a query-tree node that wraps one operand expression and converts it to an NCHAR string.
 * Each public property is stored through a delegate keyed by an entry of the nested Property enum,
 * so the enum is the node's property list. The Description companion passes that list to
 * ExpressionDescriptionBase, marks the node as a VALUE expression, and creates empty instances
 * through createBlank. Visitors reach the node only through accept.
 */
package com.e1c.g5.treesql.ast.expressions.dbms.mssql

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
 * Преобразование выражения в строку NCHAR.
 */
class DbNCharExpression private constructor() : ExpressionBase(Description) {

	/**
	 * The operand is the node's only child, marked Node kind, and is held in the Operand property
	 * slot rather than in a backing field.
	 */
	var operand: IExpression by Property.Operand.getDelegate()

	constructor(operand: IExpression) : this() {
		this.operand = operand
		// A node built from an operand starts unoptimized. A blank node from createBlank leaves
		// every slot unset.
		this.isOptimized = false
	}

	/** @see ExpressionBase.typeDomain */
	override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()

	/** @see ExpressionBase.isOptimized */
	override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

	/**
	 * Each entry wraps its own QueryNodeProperty and forwards IQueryNodeProperty to it. Adding,
	 * removing or reordering entries changes the list that Description receives.
	 */
	enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {
		// <ReShaper disable all>
		// arguments>
		Operand(PropertyKind.Node, ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT)),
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

	/**
	 * Double dispatch: the visitor's result and parameter types flow through unchanged.
	 */
	override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<out TResult, TParam>, param: TParam): TResult {
		return visitor.visitDbNCharExpression(this, param)
	}

	companion object Description : ExpressionDescriptionBase(Property.values(), ExpressionNature.VALUE) {

		/**
		 * Reached only through Description, because the no-argument constructor is private.
		 */
		override fun createBlank(): DbNCharExpression {
			return DbNCharExpression()
		}
	}
}

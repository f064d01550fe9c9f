/*
 * Models a unary predicate node that tests one operand, with a flag that negates the test, and
 * also carries a type domain and an optimization flag. Its properties are not fields but delegates
 * obtained from the nested Property enum, where each constant wraps a QueryNodeProperty and
 * forwards kind, index, term and expression metadata to it. The Description companion registers
 * all Property constants with the PREDICATE nature and builds blank nodes, and accept dispatches
 * to visitIsNullExpression.
 */
package com.e1c.g5.treesql.ast.expressions.check

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.ExpressionPlace
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.TypeDescriptorSignificance
import com.e1c.g5.treesql.ast.ValuePropertyMetadata
import com.e1c.g5.treesql.ast.expressions.ExpressionBase
import com.e1c.g5.treesql.ast.expressions.ExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IUnaryExpression
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import com.e1c.g5rt.utils.common.Term
import kotlin.properties.ReadWriteProperty

class IsNullExpression private constructor() : ExpressionBase(Description), IUnaryExpression
{
	// Sets operand, not and isOptimized, the last one always to false; typeDomain is not assigned
	// by this constructor.
	constructor(operand: IExpression, not: Boolean) : this()
	{
		this.operand = operand;
		this.not = not;
		this.isOptimized = false;
	}

	// Overrides the IUnaryExpression operand, storing it through the Operand constant's delegate.
	override var operand: IExpression by Property.Operand.getDelegate<IExpression>()
	var not: Boolean by Property.Not.getDelegate<Boolean>()
	override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate<TypeMirrorDomain?>()
	override var isOptimized: Boolean by Property.IsOptimized.getDelegate<Boolean>()

	override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult
	{
		return visitor.visitIsNullExpression(this, param);
	}

	companion object Description : ExpressionDescriptionBase(Property.values(), ExpressionNature.PREDICATE)
	{
		/**
		 * Returns a node made by the private constructor, so none of its properties has been
		 * assigned yet.
		 */
		override fun createBlank(): IsNullExpression
		{
			return IsNullExpression();
		}
	}

	enum class Property : IQueryNodeProperty {
		/**
		 * Operand is the only constant given ValuePropertyMetadata; the others fall back to a null
		 * expressionMetadata.
		 */
		Operand(PropertyKind.Node, ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT)),
		Not(PropertyKind.Data),
		TypeDomain(PropertyKind.SecondaryData.transient_()),
		/**
		 * Secondary data marked persistent, whereas TypeDomain above is marked transient_.
		 */
		IsOptimized(PropertyKind.SecondaryData.persistent());

		override fun <TProperty> getDelegate() : ReadWriteProperty<IQueryNode, TProperty>
		{
			return this.description.getDelegate();
		}

		override val kind: PropertyKind
        get() {
			return this.description.kind
		}

		override val expressionPlace: ExpressionPlace?
        get() {
			return this.description.expressionPlace;
		}

		override val expressionMetadata: ExpressionPropertyMetadata?
        get() {
			return this.description.expressionMetadata;
		}

		/**
		 * Unlike the fixed expressionMetadata, this result is asked for with the owning node, and
		 * the work is left to the description.
		 */
		override fun getDynamicExpressionMetadata(ownerNode: IQueryNode): ExpressionPropertyMetadata
		{
			return this.description.getDynamicExpressionMetadata(ownerNode);
		}

		override val index: Int
        get() {
			return this.description.index;
		}

		override val term: Term?
        get() {
			return this.description.term;
		}

		private val description: QueryNodeProperty;

		private constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null)
		{
			this.description = QueryNodeProperty(kind, expressionMetadata = expressionMetadata);
			// Runs after description is assigned, so the wrapped object receives this constant as
			// soon as it exists.
			this.description.setFinalThis(this);
		}
	}
}

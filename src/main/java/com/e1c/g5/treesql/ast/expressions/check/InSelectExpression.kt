/*
 * Holds a predicate node that pairs an expression to check with a select statement and a negation
 * flag, and also exposes a type domain and an optimization flag. Each node property is read and
 * written through a delegate taken from the nested Property enum, whose constants each wrap one
 * QueryNodeProperty and forward all their metadata to it. The Description companion passes every
 * Property constant and the PREDICATE nature to the expression base class and can build a blank
 * node, while accept sends visitors to visitInSelectExpression.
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
import com.e1c.g5.treesql.ast.expressions.related.IExpressionWithSelect
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import com.e1c.g5rt.utils.common.Term
import kotlin.properties.ReadWriteProperty

class InSelectExpression private constructor() : ExpressionBase(Description), IExpressionWithSelect
{
	// Assigns every property except typeDomain, which this constructor leaves unassigned;
	// isOptimized always starts as false here.
	constructor(check: IExpression, select: SelectStatement, not: Boolean) : this()
	{
		this.check = check;
		this.select = select;
		this.not = not;
		this.isOptimized = false;
	}

	// Backed by the Check constant's delegate, so the value lives wherever that QueryNodeProperty
	// keeps it, not in a field of this class.
	var check: IExpression by Property.Check.getDelegate<IExpression>()
	override var select: SelectStatement by Property.Select.getDelegate<SelectStatement>()
	var not: Boolean by Property.Not.getDelegate<Boolean>()
	override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate<TypeMirrorDomain?>()
	override var isOptimized: Boolean by Property.IsOptimized.getDelegate<Boolean>()

	override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult
	{
		return visitor.visitInSelectExpression(this, param);
	}

	companion object Description : ExpressionDescriptionBase(Property.values(), ExpressionNature.PREDICATE)
	{
		/**
		 * Goes through the private no-argument constructor, so the returned node has none of its
		 * properties assigned, unlike one built by the public constructor.
		 */
		override fun createBlank(): InSelectExpression
		{
			return InSelectExpression();
		}
	}

	enum class Property : IQueryNodeProperty {
		Check(PropertyKind.Node, ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT)),
		Select(PropertyKind.Node),
		Not(PropertyKind.Data),
		/**
		 * TypeDomain and IsOptimized are both secondary data, but only TypeDomain is marked
		 * transient_ and only IsOptimized persistent.
		 */
		TypeDomain(PropertyKind.SecondaryData.transient_()),
		IsOptimized(PropertyKind.SecondaryData.persistent());

		/**
		 * Each member below forwards to the wrapped description, so that object is the only state
		 * a constant holds.
		 */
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

		/**
		 * expressionMetadata defaults to null, and only Check passes a value.
		 */
		private constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null)
		{
			this.description = QueryNodeProperty(kind, expressionMetadata = expressionMetadata);
			// description must be assigned first, because setFinalThis is called on it to hand
			// over this enum constant.
			this.description.setFinalThis(this);
		}
	}
}

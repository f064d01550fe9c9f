/*
 * A query tree node that pairs a field name with the expression that supplies the field's value.
 * Both properties are read and written through delegates obtained from the two Property entries,
 * not through backing fields. The shared Description builds blank nodes through the private
 * constructor, while the public constructor assigns both properties. Visitors reach the node
 * through accept, which dispatches to the visitor's method for this node type.
 */
package com.e1c.g5.treesql.ast.statements.supplementary

import com.e1c.g5.treesql.ast.ExpressionPlace
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeBase
import com.e1c.g5.treesql.ast.QueryNodeDescriptionBase
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.TypeDescriptorSignificance
import com.e1c.g5.treesql.ast.ValuePropertyMetadata
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import com.e1c.g5rt.utils.common.Term
import kotlin.properties.ReadWriteProperty

/**
 * Представляет собой поле в виде выражения,
 * на основе значения которого будет вычислено значение для вставки.
 */
class ExpressionFieldDescription : QueryNodeBase, IFieldDescription {
	/**
	 * A Data property, unlike expression, which is kept as a child node.
	 */
	override var name: String by Property.Name.getDelegate<String>()

	/**
	 * Its metadata marks the type descriptor as significant, unlike UpdateStatement.fieldValues,
	 * where it is insignificant.
	 */
	var expression: IExpression by Property.Expression.getDelegate<IExpression>()

	/**
	 * Создает новый пустой экземпляр [ExpressionFieldDescription].
	 */
	private constructor() : super(ExpressionFieldDescription.Description) {
	}

	/**
	 * Создает новый экземпляр [ExpressionFieldDescription].
	 *
	 * @param name Имя поля.
	 * @param expression Выражение.
	 */
	constructor(name: String, expression: IExpression) : this() {
		// A node made by createBlank has neither property assigned until they are set through
		// these delegates.
		this.name = name
		this.expression = expression
	}

	override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult {
		// Double dispatch: the visitor's method for this node type gets the node and param, and
		// its result is returned unchanged.
		return visitor.visitExpressionFieldDescription(this, param)
	}

	/**
	 * Представляет описатель типа [ExpressionFieldDescription].
	 */
	class Description : QueryNodeDescriptionBase(enumValues<Property>()) {
		override fun createBlank(): IQueryNode {
			// Returns a node with neither property set, for callers that fill it afterwards.
			return ExpressionFieldDescription()
		}
	}

	/**
	 * Представляет набор свойств для [ExpressionFieldDescription].
	 */
	enum class Property(kind: PropertyKind, metadata: ExpressionPropertyMetadata? = null) : IQueryNodeProperty {
		/**
		 * Свойство [IFieldDescription.name].
		 */
		Name(PropertyKind.Data),

		/**
		 * Свойство [ExpressionFieldDescription.expression].
		 */
		Expression(PropertyKind.Node, ValuePropertyMetadata(false, TypeDescriptorSignificance.SIGNIFICANT));

		private val description: QueryNodeProperty

		/**
		 * Always null here, because init passes null as the place for both entries.
		 */
		override val expressionPlace: ExpressionPlace?
        get() {
			return description.expressionPlace
		}

		override val expressionMetadata: ExpressionPropertyMetadata?
        get() {
			return description.expressionMetadata
		}

		override val kind: PropertyKind
        get() {
			return description.kind
		}

		override val term: Term?
        get() {
			return description.term
		}

		override val index: Int
        get() {
			return description.index
		}

		override fun getDynamicExpressionMetadata(ownerNode: IQueryNode): ExpressionPropertyMetadata {
			return description.getDynamicExpressionMetadata(ownerNode)
		}

		override fun <TProperty> getDelegate(): ReadWriteProperty<IQueryNode, TProperty> {
			return description.getDelegate<TProperty>()
		}

		init {
			// This enum takes no place argument, so null is passed for it; only Expression
			// supplies metadata.
			this.description = QueryNodeProperty(kind, null, metadata)
			description.setFinalThis(this)
		}
	}

	companion object {
		@JvmField
		val Description: Description = Description()
	}
}

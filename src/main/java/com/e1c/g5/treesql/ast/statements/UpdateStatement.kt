/*
 * Represents an UPDATE command as a query tree node holding the target name and alias, the field
 * assignments, the source list, an optional filter and optional field/slot pairs. Every property
 * is read and written through the delegate supplied by its matching Property entry rather than
 * through a backing field. The private constructor passes the shared Description to QueryNodeBase,
 * and the public constructor then fills the properties through those delegates.
 * Description.createBlank also uses the private constructor, and visitors reach the node through
 * accept.
 */
package com.e1c.g5.treesql.ast.statements

import com.e1c.g5.treesql.ast.DataNode
import com.e1c.g5.treesql.ast.ExpressionPlace
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.NullDistinction
import com.e1c.g5.treesql.ast.PredicatePropertyMetadata
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeBase
import com.e1c.g5.treesql.ast.QueryNodeDescriptionBase
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.TypeDescriptorSignificance
import com.e1c.g5.treesql.ast.ValuePropertyMetadata
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.statements.supplementary.FieldAndEssence
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.utils.common.Term
import kotlin.properties.ReadWriteProperty

/**
 * Представляет собой команду на обновление.
 */
class UpdateStatement : QueryNodeBase, IFromListOwner, IDmlStatement, IDmlWithFromStatement {
	/**
	 * Backed by the Property.Name delegate; every property below follows the same pattern, so a
	 * new property also needs a new Property entry.
	 */
	override var name: DataNode<IName?> by Property.Name.getDelegate<DataNode<IName?>>()

	override var alias: DataNode<String?> by Property.Alias.getDelegate<DataNode<String?>>()

	var fieldValues: List<ISetFieldValue> by Property.FieldValues.getDelegate<List<ISetFieldValue>>()

	/**
	 * Mutable so the source list can be edited in place after construction.
	 */
	override var fromList: MutableList<IFromListItem> by Property.FromList.getDelegate<MutableList<IFromListItem>>()

	override var where: IExpression? by Property.Where.getDelegate<IExpression?>()

	/**
	 * Пары из поля и описания его слота, используемые при изменении записи в таблице.
	 */
	var fieldEssences: MutableList<FieldAndEssence>? by Property.FieldEssences.getDelegate<MutableList<FieldAndEssence>?>()

	/**
	 * Создает новый пустой экземпляр [UpdateStatement].
	 */
	private constructor() : super(Description) {
	}

	/**
	 * Создает новый экземпляр [UpdateStatement].
	 *
	 * @param name Имя, по которому можно обратиться к источнику.
	 * @param alias Псевдоним для обращения к источнику.
	 * @param fieldValues Устанавливаемые значения полей.
	 * @param fromList Описание источников.
	 * @param where Условие для обновления записей, если `null`, то обновляет все записи.
	 */
	constructor(name: DataNode<IName?>, alias: DataNode<String?>, fieldValues: List<ISetFieldValue>, fromList: List<IFromListItem>, where: IExpression?) : this() {
		this.name = name
		this.alias = alias
		this.fieldValues = fieldValues
		// toMutableList makes a fresh copy, so a read-only list can be passed in and later edits
		// here leave the caller's list untouched.
		this.fromList = fromList.toMutableList()
		this.where = where
	}

	/**
	 * Double dispatch: the visitor's update-specific method receives this node and param, and its
	 * result is returned as is.
	 */
	override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult {
		return visitor.visitUpdateStatement(this, param)
	}

	/**
	 * Представляет описатель типа [UpdateStatement].
	 */
	class Description : QueryNodeDescriptionBase(enumValues<Property>()) {
		/**
		 * The private constructor sets no properties, so the returned node must be filled property
		 * by property.
		 */
		override fun createBlank(): IQueryNode {
			return UpdateStatement()
		}
	}

	/**
	 * Представляет набор свойств для [UpdateStatement].
	 */
	enum class Property(kind: PropertyKind, place: ExpressionPlace? = null, metadata: ExpressionPropertyMetadata? = null) : IQueryNodeProperty {
		/**
		 * Свойство [IFromListOwner.fromList].
		 */
		FromList(PropertyKind.Nodes),

		/**
		 * Свойство [IDmlStatement.name].
		 */
		Name(PropertyKind.Data),

		/**
		 * Свойство [IDmlStatement.alias].
		 */
		Alias(PropertyKind.Data),

		/**
		 * Свойство [UpdateStatement.fieldValues].
		 */
		FieldValues(PropertyKind.Nodes, ExpressionPlace.Update, ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT)),

		/**
		 * Свойство [IDmlWithFromStatement.where].
		 */
		Where(PropertyKind.Node, ExpressionPlace.Where, PredicatePropertyMetadata(NullDistinction.EQUALS_FALSE)),

		/**
		 * Свойство [UpdateStatement.fieldEssences].
		 */
		FieldEssences(PropertyKind.Data);

		/**
		 * The descriptor that every member of the entry forwards to; it is assigned once in init.
		 */
		private val description: QueryNodeProperty

		/**
		 * For example, Update for FieldValues, Where for Where, and null for FromList, Name, Alias
		 * and FieldEssences, which are declared without a place.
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
			// Built from the entry's constructor arguments, so entries declared without place or
			// metadata get null for both.
			this.description = QueryNodeProperty(kind, place, metadata)
			description.setFinalThis(this)
		}
	}

	companion object {
		@JvmField
		val Description: Description = Description()
	}
}

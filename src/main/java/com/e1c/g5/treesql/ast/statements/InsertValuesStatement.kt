/*
 * Represents an INSERT with explicitly listed values, as a tree node whose state is declared by
 * the nested Property enum. Each Kotlin property reads and writes through its enum entry's
 * delegate. The shared Description built from all entries can create blank nodes, and accept
 * routes visitors to visitInsertValuesStatement.
 */
package com.e1c.g5.treesql.ast.statements

import com.e1c.g5.treesql.ast.ExpressionPlace
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeBase
import com.e1c.g5.treesql.ast.QueryNodeDescriptionBase
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.statements.supplementary.FieldAndEssence
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.utils.common.Term
import kotlin.properties.ReadWriteProperty

/**
 * Insert запрос, добавляющий в таблицу УКАЗАННЫЕ ЯВНО значения
 *
 * @property name Имя, в которое осуществляется вставка.
 *                Не прямая ссылка на конкретную таблицу, а имя, которое будет разрешено по имеющимся
 *                ссылкам и наборам доступных таблиц, соотвестствующих тем или иным разрешенным ключам доступа
 * @property fields Набор полей таблицы, которые будут заполнены явно при вставке
 * @property values Значения, которые записываются при вставке в [fields]
 * @property fieldEssences Явное указание типов данных полей таблицы, если этого не подразумевается самим запросом.
 */
class InsertValuesStatement private constructor() : QueryNodeBase(Description), IInsertStatement, IDmlStatement {
    /**
     * Public entry point: name, fields, values and isUnique are assigned through their delegates
     * in that order; fieldEssences stays unset until assigned later.
     */
    constructor(
        name: IName,
        fields: List<String>,
        values: List<IInsertValue>,
        isUnique: Boolean = false
    ) : this() {
        this.name = name
        this.fields = fields
        this.values = values
        this.isUnique = isUnique
    }

    /**
     * Delegated accessors have no backing field, so each read and write goes through the
     * QueryNodeProperty of the matching enum entry.
     */
    override var name by Property.Name.getDelegate<IName>()
    override var isUnique by Property.IsUnique.getDelegate<Boolean>()
    override var fields by Property.Fields.getDelegate<List<String>>()
    /**
     * Holds the child value nodes; unlike the other properties, they are nodes rather than plain
     * data, and this list is not part of IInsertStatement.
     */
    var values by Property.Values.getDelegate<List<IInsertValue>>()
    override var fieldEssences by Property.FieldEssences.getDelegate<List<FieldAndEssence>?>()

    /**
     * Double dispatch: the visitor's visitInsertValuesStatement receives this node and parameter,
     * and its result is returned as is.
     */
    override fun <TResult, TParam> accept(
        visitor: IQueryNodeVisitor<TResult, TParam>,
        param: TParam
    ): TResult = visitor.visitInsertValuesStatement(this, param)

    /**
     * Entry order is the order Property.values() hands to Description; each IQueryNodeProperty
     * member is forwarded to the wrapped QueryNodeProperty.
     */
    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty {
        Name(PropertyKind.Data),
        IsUnique(PropertyKind.Data),
        Fields(PropertyKind.Data),
        Values(PropertyKind.Nodes, ExpressionPlace.Insert),
        FieldEssences(PropertyKind.Data);

        // Expression place and metadata default to null for plain data entries. The
        // QueryNodeProperty is built before the constant exists, so its back reference is set here
        // afterwards.
        constructor(
            kind: PropertyKind,
            expressionPlace: ExpressionPlace? = null,
            expressionMetadata: ExpressionPropertyMetadata? = null
        ) : this(QueryNodeProperty(kind, expressionPlace, expressionMetadata)) {
            description.finalThis = this
        }

        override val expressionMetadata: ExpressionPropertyMetadata? get() = description.expressionMetadata
        override val expressionPlace: ExpressionPlace? get() = description.expressionPlace
        override val index: Int get() = description.index
        override val kind: PropertyKind get() = description.kind
        override val term: Term? get() = description.term

        override fun getDynamicExpressionMetadata(ownerNode: IQueryNode): ExpressionPropertyMetadata
                = description.getDynamicExpressionMetadata(ownerNode)

        override fun <TProperty> getDelegate(): ReadWriteProperty<IQueryNode, TProperty>
                = description.getDelegate()
    }

    /**
     * createBlank returns a node from the private constructor with no property assigned, for code
     * that holds only the description.
     */
    class Description internal constructor() : QueryNodeDescriptionBase(Property.values()) {
        override fun createBlank(): IQueryNode = InsertValuesStatement()
    }

    companion object {
        @JvmField
        val Description = Description()
    }
}

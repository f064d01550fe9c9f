/*
 * Represents an INSERT that takes its rows from a SELECT, as a tree node whose state is declared
 * by the nested Property enum. Each Kotlin property reads and writes through its enum entry's
 * delegate. The shared Description built from all entries can create blank nodes, and accept
 * routes visitors to visitInsertSelectStatement.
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
 * Insert запрос, копирующий вставляемые данные из результата некоторого SELECT запроса
 *
 * @property name Имя, в которое осуществляется вставка.
 *                Не прямая ссылка на конкретную таблицу, а имя, которое будет разрешено по имеющимся
 *                ссылкам и наборам доступных таблиц, соотвестствующих тем или иным разрешенным ключам доступа
 * @property fields Набор полей, которые будут заполнены при вставке
 * @property select SELECT, который предоставляет данные для вставки для каждого из [fields]
 * @property fieldEssences Явное указание типов данных полей таблицы, если этого не подразумевается самим запросом.
 *
 */
class InsertSelectStatement private constructor() : QueryNodeBase(Description), IInsertStatement, IDmlStatement {
    /**
     * Public entry point: every required property is assigned through its delegate, while
     * fieldEssences is left unset here and may be assigned later.
     */
    constructor(
        name: IName,
        fields: List<String>,
        select: SelectStatement,
        isUnique: Boolean = false
    ) : this() {
        this.name = name
        this.isUnique = isUnique
        this.fields = fields
        this.select = select
    }

    /**
     * Delegated accessors have no backing field, so every read and write goes through the
     * QueryNodeProperty of the matching enum entry.
     */
    override var name by Property.Name.getDelegate<IName>()
    override var isUnique by Property.IsUnique.getDelegate<Boolean>()
    override var fields by Property.Fields.getDelegate<List<String>>()
    /**
     * The only property of Node kind, and not part of IInsertStatement, so callers reach it only
     * through this class.
     */
    var select by Property.Select.getDelegate<SelectStatement>()
    override var fieldEssences by Property.FieldEssences.getDelegate<List<FieldAndEssence>?>()

    /**
     * Double dispatch: the visitor's visitInsertSelectStatement receives this node and the
     * caller's parameter, and its result is returned as is.
     */
    override fun <TResult, TParam> accept(
        visitor: IQueryNodeVisitor<TResult, TParam>,
        param: TParam
    ): TResult = visitor.visitInsertSelectStatement(this, param)

    /**
     * Entry order is the order Property.values() hands to Description, and every
     * IQueryNodeProperty member is forwarded to the wrapped QueryNodeProperty.
     */
    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty {
        Select(PropertyKind.Node),
        Name(PropertyKind.Data),
        IsUnique(PropertyKind.Data),
        Fields(PropertyKind.Data),
        FieldEssences(PropertyKind.Data);

        // The QueryNodeProperty is built before the enum constant exists, so its back reference to
        // the constant is set here, after the primary constructor has stored it.
        constructor(kind: PropertyKind) : this(QueryNodeProperty(kind)) {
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
        override fun createBlank(): IQueryNode = InsertSelectStatement()
    }

    companion object {
        @JvmField
        val Description = Description()
    }
}

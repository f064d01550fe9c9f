package com.e1c.g5.treesql.ast.expressions.dbms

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

/** Узел дерева. Повторение строки.
 *
 * REPLICATE(string, count)
 */
class DbReplicateExpression private constructor() : ExpressionBase(Description) {
    //region Свойства

    /** Повторяемая строка. */
    var string: IExpression by Property.String.getDelegate()

    /** Количество повторов. */
    var count: IExpression by Property.Count.getDelegate()

    /** Домен типов выражения. */
    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()

    /** Признак того, что узел уже оптимизирован. */
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

    //endregion

    //region Пользовательский конструктор

    constructor(string: IExpression, count: IExpression) : this() {
        // Both arguments are child expressions. No check on the value or type of count is made
        // here.
        this.string = string
        this.count = count
        // A new node always starts as not yet optimized.
        this.isOptimized = false
    }

    //endregion

    //region Переопределение методов класса узла

    override fun <TResult, TParam : Any?> accept(visitor: IQueryNodeVisitor<out TResult, TParam>, param: TParam): TResult
    = visitor.visitDbReplicateExpression(this, param)

    //endregion

    //region Обитатели

    //region Описание

    /** Описание класса узла. */
    companion object Description : ExpressionDescriptionBase(enumValues<Property>(), ExpressionNature.VALUE) {
        // Returns a blank instance from the private constructor, leaving string and count
        // unassigned. The description is built from enumValues, so it sees the Property entries in
        // declaration order.
        override fun createBlank() = DbReplicateExpression()
    }

    //endregion

    //region Дескрипторы свойств

    /** Идентификаторы свойств узла. */
    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {
        //region Структура взаимодействия

        /** Повторяемая строка. */
        String(
                PropertyKind.Node,
                ValuePropertyMetadata(false, TypeDescriptorSignificance.NEUTRAL)
        ),

        /** Количество повторов. */
        Count(
                PropertyKind.Node,
                ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT)
        ),

        //endregion

        //region Недопроецируемые свойства

        /** Управляющее свойство. */
        TypeDomain(PropertyKind.SecondaryData.transient()),

        /** Признак того, что узел уже оптимизирован. */
        IsOptimized(PropertyKind.SecondaryData.persistent());

        //endregion

        constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null)
                : this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata)) {
            // Links the shared property description back to this enum entry. String and Count
            // differ only in type descriptor significance: NEUTRAL for String, INSIGNIFICANT for
            // Count.
            description.finalThis = this
        }
    }

    //endregion

    //endregion
}

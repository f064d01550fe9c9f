package com.e1c.g5.treesql.ast.expressions.dbms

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

/** Узел дерева. Конвертация типа.
 *
 * CAST(expression AS 'type' [STYLE integer_literal])
 * CAST(expression AS 'type' DESCRIPTOR type_descriptor_expression)
 */
class DbConvertExpression private constructor() : ExpressionBase(Description) {
    //region Свойства

    /** Подвыражение для конвертации. */
    var operand: IExpression by Property.Operand.getDelegate()

    /** Тип приведения. */
    var type: TypeMirror by Property.Type.getDelegate()

    /** Дескриптор конвертации. */
    var descriptor: TypeDescriptor? by Property.Descriptor.getDelegate()

    /** Стиль приведения. */
    var style: Int by Property.Style.getDelegate()

    /** Домен типов выражения. */
    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()

    /** Признак того, что узел уже оптимизирован. */
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()

    //endregion

    //region Пользовательский конструктор

    constructor(operand: IExpression, type: TypeMirror, descriptor: TypeDescriptor?, style: Int) : this() {
        // Every property is assigned here. The private no-argument constructor assigns none, so
        // only this constructor yields a node with all properties set.
        this.operand = operand
        this.type = type
        // A null descriptor is accepted, and style is stored as given with no range check.
        this.descriptor = descriptor
        this.style = style
        // A new node always starts as not yet optimized.
        this.isOptimized = false
    }

    //endregion

    //region Переопределение методов класса узла

    override fun <TResult, TParam : Any?> accept(visitor: IQueryNodeVisitor<out TResult, TParam>, param: TParam): TResult
    = visitor.visitDbConvertExpression(this, param)

    //endregion

    //region Обитатели

    //region Описание

    /** Описание класса узла. */
    companion object Description : ExpressionDescriptionBase(enumValues<Property>(), ExpressionNature.VALUE) {
        // Returns a blank instance from the private constructor, with no property assigned.
        override fun createBlank() = DbConvertExpression()
    }

    //endregion

    //region Дескрипторы свойств

    /** Идентификаторы свойств узла. */
    enum class Property(private val description: QueryNodeProperty) : IQueryNodeProperty by description {
        //region Структура взаимодействия

        /** Подвыражение для конвертации. */
        Operand(
                PropertyKind.Node,
                ValuePropertyMetadata(false, TypeDescriptorSignificance.INSIGNIFICANT)
        ),

        /** Тип приведения. */
        Type(PropertyKind.Data),

        /** Дескриптор конвертации. */
        Descriptor(PropertyKind.Data),

        /** Стиль приведения. */
        Style(PropertyKind.Data),

        //endregion

        //region Недопроецируемые свойства

        /** Управляющее свойство. */
        TypeDomain(PropertyKind.SecondaryData.transient()),

        /** Признак того, что узел уже оптимизирован. */
        IsOptimized(PropertyKind.SecondaryData.persistent());

        //endregion

        constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null)
                : this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata)) {
            // Links the shared property description back to this enum entry. This runs after the
            // primary constructor has stored the description. Type, Descriptor and Style pass no
            // expression metadata, so only Operand carries any.
            description.finalThis = this
        }
    }

    //endregion

    //endregion
}

package com.e1c.g5.treesql.ast.expressions.value

import com.e1c.g5.datalayer.typemirrors.IEnumTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.basevalues.BaseUndefinedValue
import com.e1c.g5.datalayer.typemirrors.basevalues.StructuralValue
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.ExpressionPlace
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.expressions.ExpressionBase
import com.e1c.g5.treesql.ast.expressions.ExpressionDescriptionBase
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.utils.common.Term
import kotlin.properties.ReadWriteProperty

import java.math.BigDecimal
import java.util.UUID

/// <summary>
/// Константное выражение.
///
/// <para>Фабричные методы <see cref="Description"/> создают константы над следующими значениями:</para>
/// <list type="bullet">
///     <item id="undefined"><see cref="BaseUndefinedValue"/></item>
///     <item id="null"><code>null</code></item>
///     <item id="string"><see cref="String"/></item>
///     <item id="number"><see cref="BigDecimal"/></item>
///     <item id="boolean"><see cref="Boolean"/></item>
///     <item id="bytes"><see cref="ByteString"/></item>
///     <item id="type"><see cref="TypeMirror"/></item>
///     <item id="uuid"><see cref="UUID"/></item>
///     <item id="enum"><see cref="StructuralValue"/> с типом <see cref="IEnumTypeMirror"/>.</item>
/// </list>
///
/// </summary>
class ConstantExpression private constructor() : ExpressionBase(Description) {
    
    /// <summary>
    /// Значение выражения.
    /// </summary>
    var value: Any? by Property.Value.getDelegate()
    
    /// <summary>
    /// Признак хостового значения.
    /// </summary>
    var isHost: Boolean by Property.IsHost.getDelegate()
    
    /// <summary>
    /// Домен типа константы.
    /// </summary>
    override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    
    /// <summary>
    /// Признак, что хостовое значение оптимизировано.
    /// </summary>
    override var isOptimized: Boolean by Property.IsOptimized.getDelegate()
    
    /**
     * Every factory in Description ends up here, and only host() passes isHost = true. isOptimized
     * is always reset to false, while typeDomain is left as the blank node holds it. number(7)
     * stores BigDecimal 7 with scale 0, the same value type that number(BigDecimal) stores.
     */
    private constructor(value: Any?, isHost: Boolean) : this() {
        // Runs after this(), so the delegates write into a node that has already been passed
        // Description.
        this.value = value
        this.isHost = isHost
        this.isOptimized = false
    }
    
    /* ==========================================================================================
     * IQueryNode
     */
    
    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam): TResult =
        visitor.visitConstantExpression(this, param)
    
    /// <summary>
    /// Дескриптор свойств узла <see cref="ConstantExpression"/>.
    /// </summary>
    companion object Description : ExpressionDescriptionBase(
        Property.values(),
        ExpressionNature.VALUE
    ) {
        
        /// <summary>
        /// Создаёт пустую ноду.
        /// </summary>
        override fun createBlank(): ConstantExpression =
            ConstantExpression()
        
        /// <summary>
        /// Произвольное настоящее константное значение.
        /// </summary>
        /// <param name="value">Значение.</param>
        fun arbitrary(value: Any?): ConstantExpression =
            ConstantExpression(value, false)
        
        /// <summary>
        /// Правильное значение "null".
        /// </summary>
        fun nullConst(): ConstantExpression =
            ConstantExpression(null, false)
        
        /// <summary>
        /// Правильное значение "undefined".
        /// </summary>
        /// <returns>Создаётся <see cref="BaseUndefinedValue"/>.</returns>
        fun undefined(): ConstantExpression =
            ConstantExpression(BaseUndefinedValue, false)
        
        /// <summary>
        /// Числовое значение.
        /// </summary>
        fun number(value: BigDecimal): ConstantExpression =
            ConstantExpression(value, false)
        
        /// <summary>
        /// Числовое значение.
        /// </summary>
        fun number(value: Int): ConstantExpression =
            number(value.toBigDecimal())
        
        /// <summary>
        /// Строковое значение.
        /// </summary>
        fun stringConst(value: String): ConstantExpression =
            ConstantExpression(value, false)
        
        /// <summary>
        /// Значение байтов.
        /// </summary>
        fun bytes(value: ByteString): ConstantExpression =
            ConstantExpression(value, false)
        
        /// <summary>
        /// Логическое значение.
        /// </summary>
        fun bool(value: Boolean): ConstantExpression =
            ConstantExpression(value, false)
        
        /// <summary>
        /// Константа Истины.
        /// </summary>
        fun boolTrue(): ConstantExpression =
            ConstantExpression(true, false)
        
        /// <summary>
        /// Константа Лжи.
        /// </summary>
        fun boolFalse(): ConstantExpression =
            ConstantExpression(false, false)
        
        /// <summary>
        /// Ссылка на тип.
        /// </summary>
        fun type(value: TypeMirror): ConstantExpression =
            ConstantExpression(value, false)
        
        /// <summary>
        /// UUID.
        /// </summary>
        fun uuid(value: UUID): ConstantExpression =
            ConstantExpression(value, false)
        
        /// <summary>
        /// Структурное значение перечисления.
        /// </summary>
        fun enumConst(value: StructuralValue): ConstantExpression {
            // require throws IllegalArgumentException when the value's type is not an
            // IEnumTypeMirror, so an enum constant always carries an enum type mirror. The check
            // runs before any node is created.
            require(value.type is IEnumTypeMirror<*>)
            return ConstantExpression(value, false)
        }
        
        /// <summary>
        /// Произвольное хостовое значение.
        /// Может иметь любой тип.
        /// </summary>
        fun host(value: Any): ConstantExpression =
            ConstantExpression(value, true)
    }
    
    /// <summary>
    /// Свойство <see cref="ConstantExpression"/>.
    /// </summary>
    enum class Property : IQueryNodeProperty {
    
        /// <summary>
        /// Значение выражения.
        /// </summary>
        Value(PropertyKind.Data),
        
        /// <summary>
        /// Признак хостового значения.
        /// </summary>
        IsHost(PropertyKind.Data),
        
        /// <summary>
        /// Домен типа константы.
        /// </summary>
        TypeDomain(PropertyKind.SecondaryData.transient_()),
        
        /// <summary>
        /// Признак, что хостовое значение оптимизировано.
        /// </summary>
        IsOptimized(PropertyKind.SecondaryData.persistent());
        
        /**
         * Takes a ready descriptor as is, without calling setFinalThis. Every entry below uses the
         * kind-only constructor instead.
         */
        constructor(description: QueryNodeProperty) {
            this.description = description
        }
        
        /**
         * Builds the descriptor from the kind alone, with no expression metadata. TypeDomain gets
         * SecondaryData.transient_() and IsOptimized gets SecondaryData.persistent(), so the two
         * secondary properties record different kinds.
         */
        constructor(kind: PropertyKind) {
            description = QueryNodeProperty(kind)
            description.setFinalThis(this)
        }
        
        /**
         * Assigned in both constructors. Every IQueryNodeProperty member below only forwards to
         * it.
         */
        private val description: QueryNodeProperty
        
        /**
         * TProperty is fixed at the use site by the declared property type: Any? for value,
         * Boolean for isHost and isOptimized, and TypeMirrorDomain? for typeDomain.
         */
        override fun <TProperty> getDelegate(): ReadWriteProperty<IQueryNode, TProperty> =
            description.getDelegate()
        
        override val index: Int get() = description.index
        
        override val kind: PropertyKind get() = description.kind
        
        override val expressionPlace: ExpressionPlace? get() = description.expressionPlace
        
        override val expressionMetadata: ExpressionPropertyMetadata? get() = description.expressionMetadata
        
        /**
         * Unlike getExpressionMetadata, this never returns null and is computed for the given
         * owning node.
         */
        override fun getDynamicExpressionMetadata(ownerNode: IQueryNode): ExpressionPropertyMetadata =
            description.getDynamicExpressionMetadata(ownerNode)
        
        override val term: Term? get() = description.term
    }
}

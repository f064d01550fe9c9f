package com.e1c.g5.treesql.ast

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.treesql.ast.validation.SingleValueValidator
import java.util.EnumSet

/**
 * Метаданные свойства, по которым можно определить верно ли оно заполнено
 * @property isOnlyConstant Указывает, что в любом месте вложенной иерархии узлов этого свойства
 * должны быть только константы.
 * @property validatorFactory Возможная фабрика создания дополнительной валидации константы.
 * @property typeNatures Если указаны - то тип значения должен попадать под одну из указанных [PrimitiveTypeNature]
 */
class ValuePropertyMetadata (
        val isOnlyConstant : Boolean,
        val typeDescriptorSignificance: TypeDescriptorSignificance,
        val validatorFactory: ((TextPosition, String) -> SingleValueValidator)? = null,
        typeNatures: Collection<PrimitiveTypeNature>? = null,
        val allowNull : Boolean = false,
        override val isTyped: Boolean = false
) : ExpressionPropertyMetadata() {
    /**
     * Copying into an EnumSet detaches the set from the caller's collection. An empty non-EnumSet
     * collection makes EnumSet.copyOf throw, while null keeps the type unrestricted.
     */
    val typeNatures: Set<PrimitiveTypeNature>? = typeNatures?.let { EnumSet.copyOf(it) }

    /**
     * Fails with IllegalStateException when a validator factory is given but isOnlyConstant is
     * false.
     */
    init {
        // Дополнительная валидация имеет смысл только для констант
        check(!(validatorFactory != null && !isOnlyConstant))
    }

    override val nature get() = ExpressionNature.VALUE

}

/*
 * Maps G5 enum items to and from a single BigDecimal field holding the ordinal plus one. compose
 * and getFieldValue invert each other: ordinal 0 is stored as 1, and 1 composes back to items[0].
 */
package com.e1c.g5.datalayer.typemirrors.g5

import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactory
import com.e1c.g5rt.types.G5EnumType
import com.e1c.g5rt.types.vals.IG5EnumItem
import java.math.BigDecimal

class StructuralValueFactoryForG5Enum(private val enumType: G5EnumType) : IStructuralValueFactory {
    override fun compose(values: Array<Any>): IG5EnumItem {
        require(values.size == 1)
        return when (val shiftedIndex = values.single()) {
            is BigDecimal -> {
                // intValueExact throws ArithmeticException for fractional or out-of-range values.
                // For example, a value of 3 selects items[2].
                val ordinal = shiftedIndex.intValueExact() - 1
                return enumType.items[ordinal]
            }
            else -> throw IllegalArgumentException("Failed requirement.")
        }
    }
    override fun getFieldValue(value: Any, fieldIndex: Int): BigDecimal {
        // fieldIndex is not used. The value must be an item whose type is this factory's enumType.
        require(value is IG5EnumItem && value.g5Type == enumType)
        return (value.ordinal() + 1).toBigDecimal()
    }
}

/*
 * Gives each primitive type nature a fixed number, its index in typeNatures, and maps numbers back
 * to mirrors through G5_TYPE_MAP; every non-primitive mirror is treated as transient.
 */
package com.e1c.g5.datalayer.mapping.g5specific

import com.e1c.g5.datalayer.mapping.INumberDbTypeRegistry
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.g5.G5_TYPE_MAP
import java.util.EnumMap

object PrimitiveTypeNumberRegistry : INumberDbTypeRegistry {

    private val primitiveTypeMap: PrimitiveTypeMap = G5_TYPE_MAP
    /**
     * Position is the number: Null is 0, Decimal 3, Duration 12, so inserting or reordering
     * entries shifts the numbers of all later natures.
     */
    private val typeNatures = listOf(
        PrimitiveTypeNature.Null,
        PrimitiveTypeNature.Undefined,
        PrimitiveTypeNature.Boolean,
        PrimitiveTypeNature.Decimal,
        PrimitiveTypeNature.LocalDateTime,
        PrimitiveTypeNature.Instant,
        PrimitiveTypeNature.String,
        PrimitiveTypeNature.Binary,
        PrimitiveTypeNature.Type,
        PrimitiveTypeNature.Uuid,
        PrimitiveTypeNature.LocalDate,
        PrimitiveTypeNature.LocalTime,
        PrimitiveTypeNature.Duration,
    )
    private val numbers = EnumMap(typeNatures.asSequence().withIndex().associate { (index, typeNature) -> typeNature to index })

    /**
     * A non-primitive mirror gives a null key, for which the EnumMap lookup returns null.
     */
    override fun findNumber(typeMirror: TypeMirror): Int? =
        numbers[(typeMirror as? PrimitiveTypeMirror)?.nature]

    override fun isTransientType(type: TypeMirror): Boolean = type !is PrimitiveTypeMirror

    override fun getAllTypes(): List<TypeMirror> = primitiveTypeMap.types.values.toList()


    override fun findTypeMirror(number: Int): TypeMirror? {
        // With 13 natures, any number from 13 up returns null.
        if (number >= typeNatures.size)
            return null

        return primitiveTypeMap[typeNatures[number]]
    }
}

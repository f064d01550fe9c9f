/*
 * Estimates how many columns and how many key bytes an index would take, and reports errors when
 * it goes over 16 columns or 900 bytes. typesMapping expands each field's type domain into slots
 * of essences. Every essence counts as one column and adds a byte estimate based on its value
 * nature. Unsupported type descriptors are reported along the way. Hidden fields count toward both
 * limits, but their share is subtracted from the reported current and maximum values, so errors
 * describe only the visible fields.
 */
package com.e1c.g5.datalayer.mapping.g5specific

import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.typemirrors.BinaryTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.dbms.TypeDbSizeHelper

class IndexValidator(private val typesMapping: ITypesMapping) {
    /**
     * Only used to name the offending essence's value nature in an UnsupportedTypeError.
     */
    private val typeMap = typesMapping.typeMap

    /**
     * Overload with no hidden fields, so the visible fields get the full 16-column and 900-byte
     * budget.
     */
    fun <T : Any> validateIndexFields(indexFieldTypes: Map<T, TypeMirrorDomain>): IndexValidationResult<T> {
        return validateIndexFields(indexFieldTypes, emptyMap())
    }

    /**
     * Validates that provided index would not exceed any DBMS limits
     * This requires some assumptions about implementation of schema mapping(for detecting count of columns)
     * @param indexFieldTypes - types of fields, included to index
     * @param hiddenIndexFieldTypes - types of fields, that is already included to index, but wouldn't be ever indexed separately
     * @return collection of validation errors, or empty collection if no errors
     */
    fun <T : Any> validateIndexFields(
        indexFieldTypes: Map<T, TypeMirrorDomain>,
        hiddenIndexFieldTypes: Map<T, TypeMirrorDomain>,
    ): IndexValidationResult<T> {
        // One list is shared by both calcColumnsAndSize passes. Errors end up ordered as:
        // unsupported types for visible fields, unsupported types for hidden fields, then the
        // column error, then the size error.
        val errors = mutableListOf<IndexValidationError<T>>()

        val total = calcColumnsAndSize(indexFieldTypes, errors)
        val totalHidden = calcColumnsAndSize(hiddenIndexFieldTypes, errors)

        val totalColumn = total.first + totalHidden.first
        val totalSize = total.second + totalHidden.second

        // at most 16 columns per index
        if (totalColumn > 16) {
            // For example, 10 visible columns plus 8 hidden columns gives 18, which is over 16.
            // The error reports current 10 and max 8, and names only the visible keys.
            errors += IndexValidationError.ColumnsError(
                fields = indexFieldTypes.keys,
                currentColumnsQuantity = totalColumn - totalHidden.first,
                maxColummnsQuantity = 16 - totalHidden.first,
            )
        }
        // at most 900 bytes per index key
        if (totalSize > 900) {
            // For example, 700 visible bytes plus 300 hidden bytes gives 1000, which is over 900.
            // The error reports current 700 and max 600.
            errors += IndexValidationError.SizeError(
                fields = indexFieldTypes.keys,
                currentSize = totalSize - totalHidden.second,
                maxSize = 900 - totalHidden.second,
            )
        }

        return IndexValidationResult(errors)
    }

    /**
     * Decimal, String and Binary natures cast the descriptor to their matching descriptor type, so
     * a null or differently typed descriptor fails the cast with an exception. The natures grouped
     * at the end have no size estimate and throw UnsupportedOperationException, which ends the
     * whole validation.
     */
    private fun getEssenceValidatedSize(
        essence: IDbFieldEssence,
        typeDescriptor: TypeDescriptor?,
    ): Int {
        return when (essence.valueNature) {
            PrimitiveTypeNature.Integer -> getIntegerSizeWithValidation()
            PrimitiveTypeNature.Long -> getLongSizeWithValidation()
            PrimitiveTypeNature.Decimal -> getNumberSizeWithValidation(typeDescriptor as DecimalTypeDescriptor)
            PrimitiveTypeNature.String -> getStringSizeWithValidation(typeDescriptor as StringTypeDescriptor)
            PrimitiveTypeNature.Binary -> getByteSizeWithValidation(typeDescriptor as BinaryTypeDescriptor)
            PrimitiveTypeNature.Boolean -> getBooleanSizeWithValidation()
            PrimitiveTypeNature.LocalDate -> getLocalDateSizeWithValidation()
            PrimitiveTypeNature.LocalTime -> getLocalTimeSizeWithValidation()
            PrimitiveTypeNature.LocalDateTime -> getLocalDateTimeSizeWithValidation()
            PrimitiveTypeNature.Uuid,
            PrimitiveTypeNature.Instant,
            PrimitiveTypeNature.Duration,
            PrimitiveTypeNature.Null,
            PrimitiveTypeNature.Undefined,
            PrimitiveTypeNature.Type,
            PrimitiveTypeNature.V8ReferenceId,
                -> throw UnsupportedOperationException("Unexpected essence value nature ${essence.valueNature}")
        }
    }

    private fun getNumberSizeWithValidation(typeDescriptor: DecimalTypeDescriptor): Int {
        return TypeDbSizeHelper.getEstimatedNumberSize(
            intPartLength = typeDescriptor.integerPartLength,
            fractionalPartLength = typeDescriptor.fractionalPartLength
        )
    }

    private fun getStringSizeWithValidation(typeDescriptor: StringTypeDescriptor): Int {
        val length = typeDescriptor.length
        // An unlimited length adds 0 bytes, so such a field adds columns but never pushes the
        // total toward the 900-byte limit.
        return if (length is Length.Limited) {
            TypeDbSizeHelper.getEstimatedStringSize(length)
        } else {
            0
        }
    }

    private fun getByteSizeWithValidation(typeDescriptor: BinaryTypeDescriptor): Int {
        val length = typeDescriptor.length
        // Same rule as for strings: only a Length.Limited binary adds an estimated size.
        return if (length is Length.Limited) {
            TypeDbSizeHelper.getEstimatedByteSize(length)
        } else {
            0
        }
    }

    private fun getBooleanSizeWithValidation(): Int {
        return 1
    }

    /**
     * Integer and Long have fixed widths here, 4 and 8 bytes, while date and time sizes come from
     * TypeDbSizeHelper.
     */
    private fun getIntegerSizeWithValidation(): Int {
        return 4
    }

    private fun getLongSizeWithValidation(): Int {
        return 8
    }

    private fun getLocalDateSizeWithValidation(): Int {
        return TypeDbSizeHelper.localDateSize
    }

    private fun getLocalTimeSizeWithValidation(): Int {
        return TypeDbSizeHelper.localTimeSize
    }

    private fun getLocalDateTimeSizeWithValidation(): Int {
        return TypeDbSizeHelper.localDateTimeSize
    }

    /**
     * Returns the pair (column count, byte estimate) for one map of fields. As a side effect it
     * appends unsupported-type errors to the caller's list.
     */
    private fun <T : Any> calcColumnsAndSize(
        indexFieldTypes: Map<T, TypeMirrorDomain>,
        errors: MutableList<IndexValidationError<T>>,
    ): Pair<Int, Int> {
        var totalColumn = 0
        var totalSize = 0
        indexFieldTypes.forEach { (indexField, typeDomain) ->
            val columnEssences = typesMapping.getEssences(typeDomain)
            // The slot index is passed on so the descriptor lookup can tell apart the same essence
            // in different slots.
            columnEssences.forEachIndexed { slotIndex, essenceSet ->
                totalColumn += essenceSet.size
                essenceSet.forEach { essence ->
                    val typeDescriptor =
                        typesMapping.getEssenceTypeDescriptor(typeDomain, slotIndex, essence)

                    // A null descriptor skips this check. An essence reported here still has its
                    // size estimated and added below.
                    if (typeDescriptor != null && TypeDbSizeHelper.isIndexUnsupportedType(typeDescriptor)) {
                        errors.add(
                            IndexValidationError.UnsupportedTypeError(
                                indexField,
                                typeDomain,
                                typeMap[essence.valueNature]
                            )
                        )
                    }

                    val essenceValidatedSize =
                        getEssenceValidatedSize(essence, typeDescriptor)
                    totalSize += essenceValidatedSize
                }
            }
        }
        // first is the column count and second is the byte total, which is how validateIndexFields
        // reads the pair.
        return Pair(totalColumn, totalSize)
    }
}

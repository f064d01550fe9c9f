/*
 * Reads typed values for query result columns out of a database row. Each column has a set of
 * possible types and one or more slots that map field essences to physical DB columns. readValue
 * uses a main type cached at construction when the first slot has no type-id part. Otherwise the
 * subclass's readType picks the type from the row. Scalar values are fetched by readEssenceValue
 * through dbRowReader and converted by converterProvider. Structural types recurse through
 * readStructure and readBaseValue, one field at a time, each at its own slot offset.
 */
package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverterProvider
import com.e1c.g5.datalayer.mapping.typemapping.TypeMapping
import com.e1c.g5.datalayer.typemirrors.NeverTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.UnknownTypeMirror
import com.e1c.g5.datalayer.typemirrors.basevalues.BaseUndefinedValue
import com.e1c.g5.datalayer.typemirrors.basevalues.StructuralValue
import com.e1c.g5.datalayer.typemirrors.expandAbstractTypesToCompound
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.lang.execution.ColumnMapping
import com.e1c.g5.treesql.lang.execution.DbColumn
import com.e1c.g5rt.types.IG5Type

abstract class TreeSqlRowReaderBase<TRow>(
    sourceMappings: List<ColumnMapping>,
    private val typesMapping: ITypesMapping,
    protected val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val converterProvider: IValueDbConverterProvider,
    protected val dbRowReader: IDbRowReader<TRow>
) : ITreeSqlRowReader<TRow> {

    protected val typeMap: PrimitiveTypeMap get() = typeMirrorRegistry.typeMap

    /**
     * Abstract types in every column's type set are expanded to compound types once, so later
     * membership checks and inference see only the expanded set.
     */
    private val mappings = sourceMappings.map {
        ColumnMapping(
            expandAbstractTypesToCompound(
                typeMirrorRegistry as ITypeMirrorLookup, it.types
            ), it.columnSlots
        )
    }
    /**
     * Per column, either the main type with its mapping, or null when the first slot has type-id
     * parts and the type must be read from each row; columnSlots[0] throws if a column has no
     * slots.
     */
    private val mainTypeCache = Array(mappings.size) { i ->
        val columnMapping = mappings[i]
        val mainTypeMirror = tryInferMainType(columnMapping.types, columnMapping.columnSlots[0])
        mainTypeMirror?.let { it to getMapping(mainTypeMirror) }
    }

    final override fun readValue(dbRow: TRow, columnIndex: Int): Any? {
        val columnMapping = mappings[columnIndex]
        // NULL_PAIR destructures into two nulls, so columns without a cached type fall through to
        // per-row type resolution.
        val (mainType, mainTypeMapping) = mainTypeCache[columnIndex] ?: NULL_PAIR
        return if (mainType != null) {
            // The cached path always starts at slot 0 and allows a database null to come back as
            // null.
            readBaseValueInt(dbRow, mainType, columnMapping.columnSlots, 0, true, mainTypeMapping)
        } else {
            readBaseValue(dbRow, columnMapping.types, columnMapping.columnSlots, 0, null)
        }
    }

    /**
     * A slot whose essences include no type-id part can store only one type, so that type is the
     * single non-special member of the set; single throws if there are zero such members or more
     * than one.
     */
    private fun tryInferMainType(types: Set<TypeMirror>, dbColumns: Map<IDbFieldEssence, DbColumn>): TypeMirror? {
        val singlePrimitiveField = dbColumns.keys.none(IDbFieldEssence::isTypeIdPart)
        return if (singlePrimitiveField) {
            types.single { !it.isSpecialType }
        } else {
            null
        }
    }

    private fun readBaseValue(
        dbRow: TRow,
        types: Set<TypeMirror>,
        allSlots: List<Map<IDbFieldEssence, DbColumn>>,
        slot: Int,
        forcedMainType: TypeMirror?
    ): Any? {
        val dbColumns = allSlots[slot]
        val (determinedType, mayBeNull) = determineType(forcedMainType, types, dbRow, dbColumns)
        // A type returned by readType must be null or a member of the expanded set; anything else
        // fails here with IllegalStateException.
        check(determinedType == typeMap.null_ || types.contains(determinedType)) {
            "Expected determinedType $determinedType to be ${typeMap.null_} or one of $types"
        }
        return readBaseValueInt(dbRow, determinedType, allSlots, slot, mayBeNull, getMapping(determinedType))
    }

    private fun readBaseValueInt(
        dbRow: TRow,
        mainType: TypeMirror,
        allSlots: List<Map<IDbFieldEssence, DbColumn>>,
        slot: Int,
        mayBeNull: Boolean,
        resultTypeMapping: TypeMapping?
    ): Any? {
        // A mapping means the value lives in one essence column of this slot; getValue throws if
        // the slot lacks that essence.
        return if (resultTypeMapping != null) {
            // A database null is accepted only when mayBeNull is true; when the type came from
            // readType, a null value is an error.
            val dbValue = readEssenceValue(
                dbRow,
                resultTypeMapping.essence,
                allSlots[slot].getValue(resultTypeMapping.essence)
            ) ?: return if (mayBeNull) {
                null
            } else {
                error("Got null from not nullable column")
            }
            // The essence's hollowValue stands for undefined only when typesMapping allows
            // undefined to be encoded without a type column.
            if (typesMapping.canEncodeUndefinedWithoutType(mainType) && dbValue == resultTypeMapping.essence.hollowValue) {
                BaseUndefinedValue
            } else {
                // A structure with a single terminal primitive field is still read field by field,
                // with mayBeNull false because the null check was already done above; a null
                // result from the converter or from readStructure fails.
                when (mainType) {
                    is PrimitiveTypeMirror -> converterProvider.getConverter(mainType.nature).convertFromDb(dbValue)
                    is StructuralTypeMirror -> readStructure(dbRow, mainType, allSlots, slot, false)
                    is UnknownTypeMirror -> error("Attempt to read 'unknown' type's value")
                    is NeverTypeMirror -> error("Attempt to read 'never' type's value")
                } ?: error("Required value was null.")
            }
        } else {
            // Without a mapping, only null, undefined or a structure spread over several columns
            // can be read.
            when (mainType) {
                typeMap.null_ -> null
                typeMap.undefined -> BaseUndefinedValue
                is StructuralTypeMirror ->
                    readStructure(dbRow, mainType, allSlots, slot, mayBeNull)
                else ->
                    error("Couldn't determine how to read type $mainType")
            }
        }
    }

    /**
     * Forced and inferred types are paired with true, meaning a null value is allowed; a type read
     * from the row is paired with false.
     */
    private fun determineType(
        forcedMainType: TypeMirror?,
        types: Set<TypeMirror>,
        dbRow: TRow,
        dbColumns: Map<IDbFieldEssence, DbColumn>
    ): Pair<TypeMirror, Boolean> {
        return if (forcedMainType != null) {
            forcedMainType to true
        } else {
            val inferredMainType = tryInferMainType(types, dbColumns)
            if (inferredMainType != null) {
                inferredMainType to true
            } else {
                // Type id columns are present, so the actual type is read from the row
                readType(dbRow, types, dbColumns) to false
            }
        }
    }

    /**
     * A structural type maps through its terminal single primitive field. That field must have
     * exactly one type, and it must be a primitive, or single or the cast throws. The result is
     * null when no such field exists.
     */
    private fun getMapping(mainType: TypeMirror): TypeMapping? = when (mainType) {
        is PrimitiveTypeMirror -> typesMapping.findMapping(mainType.nature)
        is StructuralTypeMirror -> {
            mainType.getTerminalSinglePrimitiveTypeField(
                typeMirrorRegistry as ITypeMirrorLookup
            )?.let { field ->
                val singleTerminalType = field.typeDomain.types.single() as PrimitiveTypeMirror
                typesMapping.getMapping(singleTerminalType)
            }
        }
        is UnknownTypeMirror -> error("Attempt to get 'unknown' type's mapping")
        is NeverTypeMirror -> error("Attempt to get 'never' type's mapping")
    }

    /**
     * Subclasses may override this. Eight natures are read through dbRowReader, and the remaining
     * natures throw UnsupportedOperationException.
     */
    protected open fun readEssenceValue(dbRow: TRow, essence: IDbFieldEssence, dbColumn: DbColumn): Any? {
        return when (essence.valueNature) {
            PrimitiveTypeNature.Integer -> dbRowReader.getInt(dbRow, dbColumn)
            PrimitiveTypeNature.Decimal -> dbRowReader.getBigDecimal(dbRow, dbColumn)
            PrimitiveTypeNature.LocalDate -> dbRowReader.getLocalDate(dbRow, dbColumn)
            PrimitiveTypeNature.LocalTime -> dbRowReader.getLocalTime(dbRow, dbColumn)
            PrimitiveTypeNature.LocalDateTime -> dbRowReader.getLocalDateTime(dbRow, dbColumn)
            PrimitiveTypeNature.Boolean -> dbRowReader.getBoolean(dbRow, dbColumn)
            PrimitiveTypeNature.String -> dbRowReader.getString(dbRow, dbColumn)
            PrimitiveTypeNature.Binary -> dbRowReader.getByteString(dbRow, dbColumn)

            PrimitiveTypeNature.Null,
            PrimitiveTypeNature.Undefined,
            PrimitiveTypeNature.Instant,
            PrimitiveTypeNature.Duration,
            PrimitiveTypeNature.Type,
            PrimitiveTypeNature.Uuid,
            PrimitiveTypeNature.V8ReferenceId,
            PrimitiveTypeNature.Long -> {
                throw UnsupportedOperationException("Unexpected essence value nature ${essence.valueNature}")
            }
        }
    }

    /**
     * Implementations read the type-id columns of the slot and must return null or a member of
     * types, as checked in readBaseValue.
     */
    protected abstract fun readType(
        dbRow: TRow, types: Set<TypeMirror>, dbColumns: Map<IDbFieldEssence, DbColumn>
    ): TypeMirror

    private fun readStructure(
        dbRow: TRow,
        structuralType: StructuralTypeMirror,
        allSlots: List<Map<IDbFieldEssence, DbColumn>>,
        slot: Int,
        mayBeNull: Boolean
    ): StructuralValue? {
        // Each field is read at slot plus its start offset. For example, with slot 2 and a field
        // offset of 3, the field's value is read from slot 5.
        val startSlotsByFieldIndex = typesMapping.getStartSlotByStructureFieldIndex(structuralType)
        val fieldValues = structuralType.fields.mapIndexed { fieldIndex, field ->
            val expandedFieldTypes = expandAbstractTypesToCompound(
                typeMirrorRegistry as ITypeMirrorLookup, field.typeDomain.typeSet
            )
            readBaseValue(
                dbRow,
                expandedFieldTypes,
                allSlots,
                slot + startSlotsByFieldIndex[fieldIndex],
                getForcedMainType(structuralType, fieldIndex, expandedFieldTypes)
            )
        }
        if (mayBeNull) {
            // For a nullable structure, the whole value is null when its first non-nullable field
            // read as null. first throws if every field is nullable.
            val notNullableField = structuralType.fields.first { !it.typeDomain.isNullable }
            val notNullableFieldIndex = structuralType.getFieldIndex(notNullableField.nameTerm.en())
            if (fieldValues[notNullableFieldIndex] == null) {
                return null
            }
        }
        return StructuralValue(typeMap, structuralType, fieldValues)
    }

    private fun getForcedMainType(
        structuralType: StructuralTypeMirror,
        fieldIndex: Int,
        expandedFieldTypes: Set<TypeMirror>
    ): TypeMirror? {
        // A field with one possible type is forced to that type. Field 0 of a structure with zero
        // slot shift is forced to its single non-special type. Any other field gets null, so its
        // type is inferred or read from the row.
        return expandedFieldTypes.singleOrNull() ?: if (fieldIndex == 0 && typesMapping.getSlotsShift(structuralType) == 0) {
            expandedFieldTypes.single { !it.isSpecialType }
        } else {
            null
        }
    }

    companion object {
        /**
         * The pair's components are typed Nothing?, so it destructures into nulls for any cache
         * entry type.
         */
        private val NULL_PAIR = null to null
    }
}

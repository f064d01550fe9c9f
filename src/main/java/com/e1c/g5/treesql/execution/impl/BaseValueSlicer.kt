/*
 * Extracts, from a value of the base typing, the one database-level component picked by a slot and
 * essence pair. slice hands off to sliceBaseValue. That method answers type-id requests from the
 * DB type registry and gives the essence's hollow value for the undefined value and for slots the
 * type lacks. It converts primitives with their DB converter and sends structures to
 * sliceStructure. sliceStructure takes the field stored at the slot and recurses into it with the
 * field's inner slot. It then passes the result to castToDescriptor to trim or round it when the
 * field requires a narrower descriptor than the value has.
 */
package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverterProvider
import com.e1c.g5.datalayer.misc.TreeSqlComputationG5Exception
import com.e1c.g5.datalayer.typemirrors.BinaryTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.NeverTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.datalayer.typemirrors.UnknownTypeMirror
import com.e1c.g5.datalayer.typemirrors.basevalues.BaseUndefinedValue
import com.e1c.g5.datalayer.typemirrors.basevalues.StructuralValue
import com.e1c.g5.datalayer.typemirrors.basevalues.getTypeMirror
import com.e1c.g5.datalayer.typemirrors.dbms.DB_TYPE_MAP
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ValueTypeDomainDeterminer
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.utils.common.BigDecimalUtil
import java.math.BigDecimal

internal class BaseValueSlicer(
    private val typesMapping: ITypesMapping,
    private val typeMap: PrimitiveTypeMap,
    private val converterProvider: IValueDbConverterProvider,
    private val dbTypeRegistry: IDbTypeRegistry,
) {

    /**
     * Извлекает и возвращает значение по [target] его эссенции и слоту,
     * находящиеся внутри [value] - значения базовой типизации.
     * Если value содержит составные данные (примитив, структура, ...),
     * то слайсинг добирает из них запрошенное значение.
     */
    fun slice(value: Any?, target: SlotEssence): Any? =
        sliceBaseValue(value, target)

    /**
     * Возвращает вхождение той же эссенции в baseValue,
     * что и эссенция [target]
     */
    private fun sliceBaseValue(baseValue: Any?, target: SlotEssence): Any? {

        if (baseValue == null) return null
        val typeMirror = typeMap.getTypeMirror(baseValue)

        // Срез идентификатора типа
        if (target.essence.isTypeIdPart && target.slot == 0) {
            // Slot 0 of a type-id essence describes the value's type itself, so it is answered
            // from the registered DB type id even for the undefined value; that is why this check
            // comes before the undefined one.
            val typeId = dbTypeRegistry.getDbTypeId(typeMirror)
            return typeId.getEssenceValue(target.essence)
        }

        // Apart from its type id, the undefined value carries no data, so every other slot gets
        // the essence's hollow value.
        if (baseValue == BaseUndefinedValue) {
            return target.essence.hollowValue
        }

        // The list is indexed by slot, each entry holding the essences of that slot for this type;
        // asking for slot 3 of a two-slot type returns the hollow value instead of failing.
        val slots = typesMapping.getEssences(setOf(typeMirror))
        if (!target.essence.isTypeIdPart && (target.slot >= slots.size || target.essence !in slots[target.slot])) {
            return target.essence.hollowValue
        }

        return when (typeMirror) {
            is PrimitiveTypeMirror -> {
                // A primitive occupies only slot 0, and its mapped essence must be the requested
                // one; otherwise these checks throw.
                require(target.slot == 0)
                val mapping = typesMapping.getMapping(typeMirror)
                check(mapping.essence == target.essence) { "Expected ${target.essence} but found ${mapping.essence}" }
                converterProvider.getConverter(typeMirror.nature).convertToDb(baseValue)
            }
            is StructuralTypeMirror -> sliceStructure(baseValue as StructuralValue, target)
            is UnknownTypeMirror -> error("Got 'unknown' type mirror for $baseValue")
            is NeverTypeMirror -> error("Got 'never' type mirror for $baseValue")
        }
    }

    /**
     * Ищет в data структуры то внутреннее значение, которое содержит нужную нам эссенцию на слоте [target].
     */
    private fun sliceStructure(structuralValue: StructuralValue, target: SlotEssence): Any? {
        // sliceBaseValue answers the slot-0 type id before dispatching here, so a structure never
        // receives that request.
        require(!(target.essence.isTypeIdPart && target.slot == 0))

        val type = structuralValue.type
        // Gives the field index in data and the slot inside that field; a slot with no field is an
        // error.
        val fieldInfo = typesMapping.getFieldInfoBySlot(type)[target.slot]
            ?: error("Structure $type doesn't contain data at slot ${target.slot}")
        val fieldValue = structuralValue.data[fieldInfo.fieldIndex]
        val sliceResult = sliceBaseValue(fieldValue, target.essence.forSlot(fieldInfo.innerSlot))

        // Only essences whose value nature maps to a primitive mirror with a descriptor class are
        // adjusted; null results are returned unchanged.
        val targetTypeMirror = DB_TYPE_MAP[target.essence.valueNature]
        val typeDescriptorClass = (targetTypeMirror as? PrimitiveTypeMirror)?.typeDescriptorClass
        return if (sliceResult != null && typeDescriptorClass != null) {
            // The actual descriptor is inferred from the value itself, the required one from the
            // field's declared type domain at the inner slot; checkNotNull throws if the mapping
            // gives none.
            val sliceResultTypeDomain = ValueTypeDomainDeterminer.inferTypeDomain(DB_TYPE_MAP, sliceResult)
            val requiredTypeDescriptor = checkNotNull(
                typesMapping.getEssenceTypeDescriptor(
                    type.fields[fieldInfo.fieldIndex].typeDomain,
                    fieldInfo.innerSlot,
                    target.essence
                )
            )
            val sliceResultTypeDescriptor = sliceResultTypeDomain.typeDescriptor(targetTypeMirror)
            check(sliceResultTypeDescriptor != null)

            // Casts only when the required descriptor does not include the actual one, e.g. a
            // 15-character string in a field limited to 10.
            if (!requiredTypeDescriptor.includes(sliceResultTypeDescriptor))
                castToDescriptor(sliceResult, sliceResultTypeDescriptor, requiredTypeDescriptor)
            else
                sliceResult
        } else {
            sliceResult
        }
    }

    /**
     * Приводит [value] - результат нарезки - к [requiredDescriptor] - дескриптору, который требуется
     * в выражении текущего запроса: обрезает строки и двоичные данные до требуемой длины,
     * округляет числа до требуемого числа знаков дробной части.
     */
    private fun castToDescriptor(
        value: Any?,
        determinedDescriptor: TypeDescriptor,
        requiredDescriptor: TypeDescriptor
    ): Any? =
        when (requiredDescriptor) {
            is StringTypeDescriptor -> {
                require(value is String)
                val requiredLength = requiredDescriptor.length
                // A limit of 10 turns a 15-character string into its first 10 characters; an
                // unlimited length keeps it whole.
                if (requiredLength is Length.Limited && value.length > requiredLength.value)
                    value.substring(0, requiredLength.value)
                else
                    value
            }
            is DecimalTypeDescriptor -> {
                require(value is BigDecimal)
                require(determinedDescriptor is DecimalTypeDescriptor)
                // Integer digits cannot be dropped, so an actual integer part of 5 digits against
                // a required 3 raises a decimal overflow; otherwise only the fraction is rounded
                // to the required length.
                if (determinedDescriptor.integerPartLength > requiredDescriptor.integerPartLength)
                    throw TreeSqlComputationG5Exception(messages.decimal_overflow())
                BigDecimalUtil.round(value, requiredDescriptor.fractionalPartLength)
            }
            is BinaryTypeDescriptor -> {
                require(value is ByteString)
                val requiredLength = requiredDescriptor.length
                // Binary data is cut to its first required-length bytes, the same way as strings.
                if (requiredLength is Length.Limited && value.size() > requiredLength.value)
                    value.substring(0, requiredLength.value)
                else
                    value
            }
        }
}

/*
 * Builds the identifier for a type's database field by joining a zero-padded order-class prefix, a
 * one-character essence code and the host type's unique id. getFullUniqueId asks TypeOrderClass
 * for the class and looks up the prefix by its orderValue. It then derives the code from the types
 * mapping or the type's structure and appends the id taken from the registry's host type. The
 * prefix table is built once, when the object is initialized.
 */
package com.e1c.g5.datalayer.mapping.g5specific.typemapping

import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.typemirrors.NeverTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.UnknownTypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5rt.types.IG5Type
import com.google.common.collect.ImmutableList
import kotlin.math.ceil
import kotlin.math.log10

object TypeUtils {
    /**
     * This is the number of digits needed for the largest order index: with 12 entries, log10(12)
     * ≈ 1.08 rounds up to 2.
     */
    val ORDER_CLASS_PREFIX_LENGTH: Int = ceil(log10(TypeOrderClass.values().size.toDouble())).toInt()

    const val DATABASE_TYPE_CODE_LENGTH = 1

    /**
     * Фиксированная часть имени поля СУБД:
     *
     * - <префикс, определяющий класс типа данных> - [ORDER_CLASS_PREFIX_LENGTH] символов
     * - <поле, определяющее структуру типа> - 1 символ ( '#' / '-' / <postfix для примитивного типа> )
     * - <идентификатор типа> [ITypeSpec.getUniqueId] - 60 символов
     */
    val MAX_FULL_TYPE_ID_LENGTH = ORDER_CLASS_PREFIX_LENGTH + DATABASE_TYPE_CODE_LENGTH + 60

    /**
     * Zero padding keeps every prefix the same width, so class 3 becomes "03" and, as text, sorts
     * before "11".
     */
    private val FORMAT = "%0" + ORDER_CLASS_PREFIX_LENGTH + "d"

    private val ORDER_CLASS_PREFIXES: List<String> = ImmutableList.builder<String>().also { builder ->
        for (i in TypeOrderClass.values().indices) {
            val orderClass = TypeOrderClass.values()[i]
            // Guards getFullUniqueId, which indexes this list by orderValue rather than by
            // position.
            check(orderClass.orderValue == i)
            builder.add(String.format(FORMAT, i))
        }
    }.build()

    fun getFullUniqueId(
            typesMapping: ITypesMapping,
            typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
            typeMirror: TypeMirror): String {
        val orderClassPrefix = ORDER_CLASS_PREFIXES[TypeOrderClass.getOrderClass(typeMirror).orderValue]

        // A primitive type uses the postfix of its mapped essence. If no mapping is found, or the
        // type is not primitive, the second when decides. If that also yields null, the call fails
        // with IllegalArgumentException.
        val essenceSuffix: String = when (typeMirror) {
            is PrimitiveTypeMirror -> typesMapping.findMapping(typeMirror)?.essence?.namePostfix
            else -> null
        } ?: when {
            typeMirror.isSpecialType -> "-"
            typeMirror is StructuralTypeMirror -> {
                when {
                    typeMirror.forbidUseInAggregates -> "#"
                    else -> {
                        // Uses the postfix for the nature of the one primitive type in the
                        // terminal field's domain. single() throws unless that domain holds
                        // exactly one type. With no such field the code is "#".
                        typeMirror.getTerminalSinglePrimitiveTypeField(typeMirrorRegistry)
                            ?.let { typesMapping.getMapping((it.typeDomain.types.single() as PrimitiveTypeMirror).nature).essence.namePostfix }
                            ?: "#"
                    }
                }
            }
            else -> null
        } ?: throw IllegalArgumentException("Mapping not found for $typeMirror")

        val typeSpec = typeMirrorRegistry.getHostType(typeMirror)
        val typeDesc = typeSpec.spec
        return orderClassPrefix + essenceSuffix + typeDesc.uniqueId
    }

    @Suppress("EnumEntryName")
    private enum class TypeOrderClass {
        NULL,
        UNDEFINED,
        BOOLEAN,
        NUMBER,
        INSTANT,
        STRING,
        BYTES,
        TYPE,
        UUID,
        ENUM,
        REFERENCE,
        OTHER;

        val orderValue: Int = this.ordinal

        companion object {
            /**
             * OTHER covers the date and time types other than Instant, Integer, Long, plain and
             * abstract named types, anonymous types, unknown types and never types; V8ReferenceId
             * throws UnsupportedOperationException.
             */
            fun getOrderClass(typeMirror: TypeMirror) = when (typeMirror) {
                is PrimitiveTypeMirror.Null -> NULL
                is PrimitiveTypeMirror.Undefined -> UNDEFINED
                is PrimitiveTypeMirror.Boolean -> BOOLEAN
                is PrimitiveTypeMirror.Decimal -> NUMBER
                is PrimitiveTypeMirror.Duration, is PrimitiveTypeMirror.LocalDate,
                is PrimitiveTypeMirror.LocalTime, is PrimitiveTypeMirror.LocalDateTime -> OTHER
                is PrimitiveTypeMirror.Instant -> INSTANT
                is PrimitiveTypeMirror.String -> STRING
                is PrimitiveTypeMirror.Binary -> BYTES
                is PrimitiveTypeMirror.Type -> TYPE
                is PrimitiveTypeMirror.Uuid -> UUID
                is PrimitiveTypeMirror.V8ReferenceId -> throw UnsupportedOperationException()
                is StructuralTypeMirror.Named.Plain -> OTHER
                is StructuralTypeMirror.Named.Reference -> REFERENCE
                is StructuralTypeMirror.Named.Enum, is StructuralTypeMirror.Named.EnumReference -> ENUM
                is StructuralTypeMirror.Named.AbstractReference, is StructuralTypeMirror.Anonymous -> OTHER
                is PrimitiveTypeMirror.Integer, is PrimitiveTypeMirror.Long -> OTHER
                is UnknownTypeMirror, is NeverTypeMirror -> OTHER
            }
        }
    }
}

/*
 * Converts values both ways between a host library's representation and a base representation,
 * choosing each path by a TypeMirror. toBase asks the IValueTypeResolver for a value's host type
 * and the ITypeMirrorRegistry for its mirror. Primitives then go to the
 * IToBasePrimitiveValueConverter, while structural values are read field by field through a
 * factory from IStructuralValueFactoryProvider and converted recursively. fromBase goes the other
 * way: it finds the mirror from the type map of the base value and either calls
 * IFromBasePrimitiveValueConverter or composes a host object from converted fields. tryToBase
 * reports a missing host type or mirror as a ConvertToBaseResult, which safeConvert turns into an
 * exception.
 */
package com.e1c.g5.datalayer.typemirrors

import com.e1c.g5.datalayer.typemirrors.basevalues.BaseUndefinedValue
import com.e1c.g5.datalayer.typemirrors.basevalues.StructuralValue
import com.e1c.g5.datalayer.typemirrors.basevalues.getTypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.FakeFromBasePrimitiveValueConverter
import com.e1c.g5.datalayer.typemirrors.spi.FakeToBasePrimitiveValueConverter
import com.e1c.g5.datalayer.typemirrors.spi.IFromBasePrimitiveValueConverter
import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider
import com.e1c.g5.datalayer.typemirrors.spi.IToBasePrimitiveValueConverter
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.typemirrors.spi.IValueTypeResolver
import com.e1c.g5.datalayer.typemirrors.spi.getEmptyTypeMirrorRegistry
import com.e1c.g5.datalayer.typemirrors.spi.getFakeStructuralValueFactoryProvider
import com.e1c.g5.datalayer.typemirrors.spi.getFakeValueTypeResolver
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider
import com.e1c.g5rt.types.utils.TypePresentationUtils
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception
import com.e1c.g5rt.utils.common.LangAlias
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import java.math.BigDecimal
import java.util.UUID

/**
 * 1. Принимает базовое значение и возвращает внешнее
 * 2. Принимает внешнее значение и возвращает базовое
 * @param THostType Type of external type used in libraries
 */
class BaseValueConverter<THostType>(
    private val valueTypeResolver: IValueTypeResolver<THostType>,
    private val typeMirrorRegistry: ITypeMirrorRegistry<THostType>,
    private val fromBaseConverter: IFromBasePrimitiveValueConverter,
    private val toBaseConverter: IToBasePrimitiveValueConverter,
    private val structuralValueFactoryProvider: IStructuralValueFactoryProvider<THostType>?,
    private val langAlias: LangAlias
) {

    /**
     * Holds one shared fake converter, built once from the fake resolver, the fake converters, the
     * fake factory provider, an empty registry and the English alias.
     */
    companion object {

        /**
         * Typed with Any so that the single instance can be handed out for any THostType.
         */
        private val FAKE: BaseValueConverter<kotlin.Any> = BaseValueConverter(
            valueTypeResolver = getFakeValueTypeResolver(),
            typeMirrorRegistry = getEmptyTypeMirrorRegistry(),
            fromBaseConverter = FakeFromBasePrimitiveValueConverter,
            toBaseConverter = FakeToBasePrimitiveValueConverter,
            structuralValueFactoryProvider = getFakeStructuralValueFactoryProvider(),
            langAlias = LangAlias.English
        )

        /**
         * Returns the same FAKE object for every THostType; the cast is unchecked because the type
         * argument is erased at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        fun <THostType> getFake(): BaseValueConverter<THostType> = FAKE as BaseValueConverter<THostType>

    }

    /**
     * Преоборазование валидных базовых данных
     */
    fun fromBase(value: Any?): Any = when (val typeMirror = typeMirrorRegistry.typeMap.getTypeMirror(value)) {
        is PrimitiveTypeMirror -> typeMirror.fromPrimitiveBase(value)

        // Recursive
        is StructuralTypeMirror -> typeMirror.fromStructural(value as StructuralValue)

        // Errors
        is UnknownTypeMirror -> throw IllegalArgumentException("Got 'unknown' type from value $value")
        is NeverTypeMirror -> throw IllegalArgumentException("Got 'never' type from value $value")
    }

    /**
     * Преоборазование любых данных
     */
    fun toBase(value: Any): Any? {
        // Uses get rather than findType, so a value with no known host type is left to the
        // resolver instead of being reported as a ConvertToBaseResult.
        val type = valueTypeResolver.get(value)
        val typeMirror = typeMirrorRegistry.getTypeMirror(type)
        return toBase(type, typeMirror, value)
    }

    /**
     * Shared by toBase and tryToBase. The host type is passed along because a structural mirror
     * needs it to choose its factory, while primitive mirrors use only the value.
     */
    private fun toBase(type: THostType, typeMirror: TypeMirror, value: Any): Any? =
        when (typeMirror) {
            is PrimitiveTypeMirror -> typeMirror.toPrimitiveBase(value)

            // Recursive
            is StructuralTypeMirror -> typeMirror.toStructural(type, value)

            // Errors
            is UnknownTypeMirror -> throw IllegalArgumentException("Attempt to convert 'unknown' type to base")
            is NeverTypeMirror -> throw IllegalArgumentException("Attempt to convert 'never' type to base")
        }

    // region primitive
    fun tryToBase(value: Any): ConvertToBaseResult<THostType> {
        // Each failed lookup returns early with its own result, so callers can tell a value with
        // no host type from a host type that has no mirror.
        val type = valueTypeResolver.findType(value)
            ?: return ConvertToBaseResult.UnknownType

        val mirror = typeMirrorRegistry.findTypeMirror(type)
            ?: return ConvertToBaseResult.NoTypeMirror(type)

        // For PrimitiveTypeMirror.Type, the value is itself a host type. Rather than converting it
        // through toBase, the method looks up that type's own mirror and returns the mirror as the
        // base value. If the registry has no mirror for it, the result is NoTypeMirror carrying
        // the value.
        return when (mirror) {
            is PrimitiveTypeMirror.Type -> {
                typeMirrorRegistry.findTypeMirror(value as THostType)?.let { ConvertToBaseResult.Success(it) }
                    ?: ConvertToBaseResult.NoTypeMirror(value)
            }
            else -> ConvertToBaseResult.Success<THostType>(toBase(type, mirror, value))
        }
    }

    /**
     * Unwraps tryToBase, turning both failure cases into exceptions and returning the converted
     * value on success.
     */
    fun safeConvert(
        value: Any
    ): Any? = when (val converterResult = tryToBase(value)) {
        is ConvertToBaseResult.UnknownType -> {
            throw IllegalArgumentException("No base type for $value of type ${value.javaClass}")
        }
        is ConvertToBaseResult.NoTypeMirror -> {
            // Builds a localized message from the value's type shown in langAlias. This branch
            // casts the resolved host type to IG5Type, so it assumes the host types are IG5Type.
            throw IllegalArgumentG5Exception(
                messages.unsupported_by_datalayer_type(
                    TypePresentationUtils.typePres(
                        valueTypeResolver.get(value) as IG5Type,
                        langAlias,
                        ITypeSpecByNameProvider.forTypes((valueTypeResolver.get(value) as IG5Type).spec)
                    )
                )
            )
        }
        is ConvertToBaseResult.Success<THostType> -> converterResult.value
    }
    // endregion

    private fun PrimitiveTypeMirror.fromPrimitiveBase(value: Any?): Any =
        when (this) {
            is PrimitiveTypeMirror.Null -> fromBaseConverter.getNull()
            is PrimitiveTypeMirror.Undefined -> fromBaseConverter.getUndefined()
            is PrimitiveTypeMirror.Boolean -> fromBaseConverter.getBoolean(value as Boolean)
            is PrimitiveTypeMirror.Decimal -> fromBaseConverter.getDecimal(value as BigDecimal)
            is PrimitiveTypeMirror.Duration -> fromBaseConverter.getDuration(value as Duration)
            is PrimitiveTypeMirror.LocalDate -> fromBaseConverter.getLocalDate(value as LocalDate)
            is PrimitiveTypeMirror.LocalTime -> fromBaseConverter.getLocalTime(value as LocalTime)
            is PrimitiveTypeMirror.LocalDateTime -> fromBaseConverter.getLocalDateTime(value as LocalDateTime)
            is PrimitiveTypeMirror.Instant -> fromBaseConverter.getInstant(value as Instant)
            is PrimitiveTypeMirror.String -> fromBaseConverter.getString(value as String)
            is PrimitiveTypeMirror.Binary -> fromBaseConverter.getBinary(value as ByteString)
            is PrimitiveTypeMirror.Type -> fromBaseConverter.getType(value as TypeMirror)
            is PrimitiveTypeMirror.Uuid -> fromBaseConverter.getUuid(value as UUID)
            is PrimitiveTypeMirror.V8ReferenceId -> fromBaseConverter.getV8referenceId(value as V8ReferenceId)
            is PrimitiveTypeMirror.Integer -> fromBaseConverter.getInteger(value as Int)
            is PrimitiveTypeMirror.Long -> fromBaseConverter.getLong(value as Long)
        }

    /**
     * Null yields a Kotlin null and Undefined yields the BaseUndefinedValue object, without
     * calling toBaseConverter. Every other kind passes the untyped host value to the matching
     * toBaseConverter method.
     */
    private fun PrimitiveTypeMirror.toPrimitiveBase(value: Any): Any? =
        when (this) {
            is PrimitiveTypeMirror.Null -> null
            is PrimitiveTypeMirror.Undefined -> BaseUndefinedValue
            is PrimitiveTypeMirror.Boolean -> toBaseConverter.getBoolean(value)
            is PrimitiveTypeMirror.Decimal -> toBaseConverter.getDecimal(value)
            is PrimitiveTypeMirror.Duration -> toBaseConverter.getDuration(value)
            is PrimitiveTypeMirror.LocalDate -> toBaseConverter.getLocalDate(value)
            is PrimitiveTypeMirror.LocalTime -> toBaseConverter.getLocalTime(value)
            is PrimitiveTypeMirror.LocalDateTime -> toBaseConverter.getLocalDateTime(value)
            is PrimitiveTypeMirror.Instant -> toBaseConverter.getInstant(value)
            is PrimitiveTypeMirror.String -> toBaseConverter.getString(value)
            is PrimitiveTypeMirror.Binary -> toBaseConverter.getBinary(value)
            is PrimitiveTypeMirror.Type -> toBaseConverter.getType(value)
            is PrimitiveTypeMirror.Uuid -> toBaseConverter.getUuid(value)
            is PrimitiveTypeMirror.V8ReferenceId -> toBaseConverter.getV8ReferenceId(value)
            is PrimitiveTypeMirror.Integer -> toBaseConverter.getInteger(value)
            is PrimitiveTypeMirror.Long -> toBaseConverter.getLong(value)
        }

    // region structural
    private fun StructuralTypeMirror.fromStructural(value: StructuralValue): Any {
        // The host type is recovered from the mirror stored in the StructuralValue. checkNotNull
        // throws IllegalStateException when no factory provider was given.
        val factory = checkNotNull(structuralValueFactoryProvider)
            .get(typeMirrorRegistry.getHostType(value.type))

        // Each entry of data is converted with fromBase in index order, which recurses for nested
        // structures. The resulting array goes to the factory's compose, so the order of data must
        // match the field order compose expects.
        return Array(value.data.size) { i ->
            fromBase(value.data[i])
        }.let { data -> factory.compose(data) }
    }

    private fun StructuralTypeMirror.toStructural(type: THostType, value: Any): StructuralValue {
        // Here the host type is already known from the resolver, so no registry lookup is needed
        // to pick the factory.
        val factory = checkNotNull(structuralValueFactoryProvider)
            .get(type)

        // Produces one base value per field of this mirror, read by index from the host object
        // through the factory. Each field goes through the public toBase, so every field resolves
        // its own type. For example, a mirror with 3 fields gives a list of 3 values, where index
        // i matches fields[i].
        val values = fields.indices.map { i -> toBase(factory.getFieldValue(value, i)) }

        // The result keeps the registry's type map and this mirror, which fromBase later uses
        // through getTypeMirror to find the structural mirror again.
        return StructuralValue(
            typeMirrorRegistry.typeMap,
            this,
            values
        )
    }
    // endregion
}

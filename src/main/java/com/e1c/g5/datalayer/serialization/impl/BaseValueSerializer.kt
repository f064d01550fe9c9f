/*
 * Writes values described by type mirrors to a Jackson JsonGenerator, either human-readable (ISO
 * strings, UUID text, duration literals) or compact (numbers, arrays, raw bytes), depending on
 * humanReadable. serialize checks the value's runtime type against the declared domain and asks
 * getMainTypeMirror whether that domain fixes the type; if it does not, the value is wrapped as a
 * two-element array with the registry's type code first. serializeInt then picks a per-type
 * writer, and named structural values call serialize again for each field with that field's own
 * domain. The UUID byte buffer is one piece of mutable state reused by every UUID write on an
 * instance.
 */
package com.e1c.g5.datalayer.serialization.impl

import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5.datalayer.serialization.SerializationTypeMirrorRegistry
import com.e1c.g5.datalayer.typemirrors.NeverTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.StructuralTypeField
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.UnknownTypeMirror
import com.e1c.g5.datalayer.typemirrors.V8ReferenceId
import com.e1c.g5.datalayer.typemirrors.basevalues.StructuralValue
import com.e1c.g5.datalayer.typemirrors.basevalues.getTypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.types.utils.DateTimeUtils
import com.e1c.g5rt.utils.common.LangAlias
import com.fasterxml.jackson.core.JsonGenerator
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import java.math.BigDecimal
import java.nio.ByteBuffer
import java.util.UUID

internal class BaseValueSerializer(
		private val typeMirrorRegistry: ITypeMirrorLookup,
		private val serializationRegistry: SerializationTypeMirrorRegistry,
		private val humanReadable: Boolean
) {
	/**
	 * Read from the lookup on each access instead of being stored, so it always reflects the
	 * lookup's current map.
	 */
	private val typeMap get() = typeMirrorRegistry.typeMap

	/**
	 * Holds exactly the two 8-byte halves of a UUID; it is cleared and refilled on each compact
	 * UUID write, and its whole backing array is passed to the generator.
	 */
	private val uuidSerializationBuffer =
			ByteBuffer.wrap(ByteArray(16) { _ -> 0 })

	fun serialize(
			generator: JsonGenerator,
			containerTypeDomain: TypeMirrorDomain,
			value: Any?) {
		val typeMirror = typeMap.getTypeMirror(value)
		// Fails with IllegalArgumentException when the value's actual type is not one of the
		// declared types.
		require(typeMirror in containerTypeDomain) { "Not declared type $typeMirror, declared only $containerTypeDomain" }

		val mainTypeMirror = getMainTypeMirror(typeMirrorRegistry, containerTypeDomain)

		// With no main type, the output is [code, value], e.g. a String in a {String, Decimal}
		// domain becomes [<String code>, "a"], so a reader can tell the type.
		if (mainTypeMirror == null) {
			generator.writeStartArray()
			generator.writeNumber(serializationRegistry.getTypeMirrorCode(typeMirror))
		} else {
			// Without a type prefix the value must be the main type itself, or undefined, which
			// getMainTypeMirror allows as the second member of a two-type domain and which is
			// written as null.
			check(mainTypeMirror == typeMirror || typeMirror == typeMap.undefined)
		}

		serializeInt(generator, typeMirror, value)

		if (mainTypeMirror == null) {
			generator.writeEndArray()
		}
	}

	/**
	 * Writes the bare value with no type code; each branch casts value to the class matching the
	 * mirror, so a mismatch throws ClassCastException.
	 */
	private fun serializeInt(
			generator: JsonGenerator,
			typeMirror: TypeMirror,
			value: Any?) {
		when (typeMirror) {
			is PrimitiveTypeMirror.Null -> {
				generator.writeNull()
			}
			is PrimitiveTypeMirror.Undefined -> {
				generator.writeNull()
			}

			is PrimitiveTypeMirror.Boolean -> {
				generator.writeBoolean(value as Boolean)
			}
			is PrimitiveTypeMirror.Decimal -> {
				generator.writeNumber(value as BigDecimal)
			}
			is PrimitiveTypeMirror.LocalDateTime -> {
				value as LocalDateTime
				writeLocalDateTime(generator, value)
			}
			is PrimitiveTypeMirror.Instant -> {
				value as Instant
				writeInstant(generator, value)
			}
			is PrimitiveTypeMirror.String -> {
				value as String
				generator.writeString(value)
			}
			is PrimitiveTypeMirror.Binary -> {
				value as ByteString
				writeByteString(generator, value)
			}
			is PrimitiveTypeMirror.Type -> {
				value as TypeMirror
				writeTypeMirror(generator, value)
			}
			is PrimitiveTypeMirror.Uuid -> {
				value as UUID
				writeUuid(generator, value)
			}
			is PrimitiveTypeMirror.V8ReferenceId -> {
				value as V8ReferenceId
				writeV8ReferenceId(generator, value)
			}
			is PrimitiveTypeMirror.Integer -> {
				value as Int
				generator.writeNumber(value)
			}
			is PrimitiveTypeMirror.Long -> {
				value as Long
				generator.writeNumber(value)
			}
			is PrimitiveTypeMirror.LocalDate -> {
				value as LocalDate
				writeLocalDate(generator, value)
			}
			is PrimitiveTypeMirror.LocalTime -> {
				value as LocalTime
				writeLocalTime(generator, value)
			}
			is PrimitiveTypeMirror.Duration -> {
				value as Duration
				writeDuration(generator, value)
			}

			is StructuralTypeMirror.Named -> {
				writeStructural(generator, value as StructuralValue)
			}
			is StructuralTypeMirror.Anonymous -> {
				throw IllegalArgumentException("Anonymous structural types serialization not implemented")
			}

			is UnknownTypeMirror -> {
				throw IllegalStateException("Attempt to serialize 'unknown' type's value")
			}

			is NeverTypeMirror -> {
				throw IllegalStateException("Attempt to serialize 'never' type's value")
			}
		}
	}

	/**
	 * Compact form is the total nanosecond count as one long; Duration.toNanos throws
	 * ArithmeticException when that count does not fit.
	 */
	private fun writeDuration(generator: JsonGenerator, value: Duration) {
		if (humanReadable) {
			generator.writeString(DateTimeUtils.getDurationLiteral(value, LangAlias.English))
		} else {
			generator.writeNumber(value.toNanos())
		}
	}

	private fun writeLocalTime(generator: JsonGenerator, value: LocalTime) {
		if (humanReadable) {
			writeLocalTimeAsIso(generator, value)
		} else {
			writeLocalTimeAsLong(generator, value)
		}
	}

	/**
	 * Nanoseconds since midnight, e.g. 00:00:01 becomes 1000000000.
	 */
	private fun writeLocalTimeAsLong(generator: JsonGenerator, value: LocalTime) {
		generator.writeNumber(value.toNanoOfDay())
	}

	private fun writeLocalTimeAsIso(generator: JsonGenerator, value: LocalTime) {
		generator.writeString(value.format(DateTimeFormatter.ISO_LOCAL_TIME))
	}

	private fun writeLocalDate(generator: JsonGenerator, value: LocalDate) {
		if (humanReadable) {
			writeLocalDateAsIso(generator, value)
		} else {
			writeLocalDateAsArray(generator, value)
		}
	}

	/**
	 * Written as [year, month, day] with month 1 to 12.
	 */
	private fun writeLocalDateAsArray(generator: JsonGenerator, value: LocalDate) {
		generator.writeStartArray()
		generator.writeNumber(value.year)
		generator.writeNumber(value.monthValue)
		generator.writeNumber(value.dayOfMonth)
		generator.writeEndArray()
	}

	private fun writeLocalDateAsIso(generator: JsonGenerator, value: LocalDate) {
		generator.writeString(value.format(DateTimeFormatter.ISO_LOCAL_DATE))
	}

	/**
	 * A type whose field chain ends in one primitive field is written as that bare primitive; any
	 * other structure becomes an array of its fields in declaration order.
	 */
	private fun writeStructural(generator: JsonGenerator, value: StructuralValue) {
		val terminalField = value.type.getTerminalSinglePrimitiveTypeField(typeMirrorRegistry)
		if (terminalField != null) {
			// nested single-field wrappers are written as their innermost primitive value
			var currentValue: Any? = value
			// Each nested wrapper must itself be single-field: checkNotNull throws
			// IllegalStateException otherwise, and data.single() throws unless exactly one value
			// is stored.
			while (currentValue is StructuralValue) {
				checkNotNull(currentValue.type.getTerminalSinglePrimitiveTypeField(typeMirrorRegistry))
				currentValue = currentValue.data.single()
			}
			// The terminal field's domain must hold exactly one type, because single() throws
			// otherwise; that type is used directly, so no type code is written.
			val terminalValueType = terminalField.typeDomain.typeSet.single()
			if (DO_SLOW_CHECK) {
				check(typeMap.getTypeMirror(currentValue) == terminalValueType) { "" }
			}
			serializeInt(
					generator, terminalValueType, currentValue
			)
		} else {
			generator.writeStartArray()
			// Data values and declared fields are paired by position, so data must not be longer
			// than fields, and every field must be a StructuralTypeField or the cast fails.
			for (i in value.data.indices) {
				val field = value.type.fields[i]
				field as StructuralTypeField
				val fieldValue = value.data[i]

				// Goes through serialize so each field gets a type code only when its own expanded
				// domain needs one.
				serialize(
						generator, field.typeDomain.expandAbstractTypesToCompound(typeMirrorRegistry),
						fieldValue
				)
			}
			generator.writeEndArray()
		}
	}

	private fun writeV8ReferenceId(generator: JsonGenerator, value: V8ReferenceId) {
		writeUuid(generator, value.data)
	}

	private fun writeUuid(generator: JsonGenerator, value: UUID) {
		if (humanReadable) {
			writeUuidHex(generator, value)
		} else {
			writeUuidBytes(generator, value)
		}
	}

	/**
	 * clear resets the position to zero so the next two putLong calls fill bytes 0 to 15;
	 * ByteBuffer's default big-endian order puts the most significant half first.
	 */
	private fun writeUuidBytes(generator: JsonGenerator, value: UUID) {
		uuidSerializationBuffer.clear()
		uuidSerializationBuffer.putLong(value.mostSignificantBits)
		uuidSerializationBuffer.putLong(value.leastSignificantBits)
		generator.writeBinary(uuidSerializationBuffer.array())
	}

	private fun writeUuidHex(generator: JsonGenerator, value: UUID) {
		generator.writeString(value.toString())
	}

	/**
	 * Type values are written as the same registry code that serialize uses as a type prefix.
	 */
	private fun writeTypeMirror(generator: JsonGenerator, value: TypeMirror) {
		generator.writeNumber(serializationRegistry.getTypeMirrorCode(value))
	}

	/**
	 * Streams the bytes with their known length instead of copying them into an array; use closes
	 * the input stream even if writing fails.
	 */
	private fun writeByteString(generator: JsonGenerator, value: ByteString) {
		value.newInput().use {
			generator.writeBinary(it, value.size())
		}
	}

	private fun writeInstant(generator: JsonGenerator, value: Instant) {
		if (humanReadable) {
			writeInstantIso(generator, value)
		} else {
			writeInstantDecimal(generator, value)
		}
	}

	/**
	 * Sub-millisecond nanos are dropped: nano 1500000 gives millis 1 and writes [seconds, 1],
	 * while nano 999999 gives millis 0 and writes the plain seconds number.
	 */
	private fun writeInstantDecimal(generator: JsonGenerator, value: Instant) {
		val millis = value.nano / NANOS_PER_MILLISECOND
		val hasMilliSeconds = millis != 0
		if (hasMilliSeconds) {
			generator.writeStartArray()
		}

		generator.writeNumber(value.epochSecond)

		if (hasMilliSeconds) {
			generator.writeNumber(millis)
			generator.writeEndArray()
		}
	}

	private fun writeInstantIso(generator: JsonGenerator, value: Instant) {
		// Converted at UTC, so the string carries no offset and reads as UTC wall time.
		val normalized = LocalDateTime.ofInstant(value, ZoneOffset.UTC)
		generator.writeString(normalized.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
	}


	private fun writeLocalDateTime(generator: JsonGenerator, value: LocalDateTime) {
		if (humanReadable) {
			writeLocalDateTimeAsIso(generator, value)
		} else {
			writeLocalDateTimeAsArray(generator, value)
		}
	}

	/**
	 * Trailing zero parts are omitted: midnight gives [y, m, d], 10:30:00 gives [y, m, d, 10, 30,
	 * 0], and 10:30:00.250 adds 250; a time of only sub-millisecond nanos still writes 0, 0, 0.
	 */
	private fun writeLocalDateTimeAsArray(generator: JsonGenerator, value: LocalDateTime) {
		generator.writeStartArray()
		generator.writeNumber(value.year)
		generator.writeNumber(value.monthValue)
		generator.writeNumber(value.dayOfMonth)


		val localTime = value.toLocalTime()
		if (localTime != LocalTime.MIDNIGHT) {
			generator.writeNumber(value.hour)
			generator.writeNumber(value.minute)
			generator.writeNumber(value.second)
			val millis = value.nano / NANOS_PER_MILLISECOND
			if (millis != 0) {
				generator.writeNumber(millis)
			}
		}

		generator.writeEndArray()
	}

	private fun writeLocalDateTimeAsIso(generator: JsonGenerator, value: LocalDateTime) {
		generator.writeString(value.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
	}
}

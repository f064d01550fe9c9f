/*
 * Reads values from a Jackson JSON token stream, choosing a decoder for each value from its type
 * mirror. deserialize takes the type either from the container domain's main type mirror or, when
 * there is none, from a leading integer code in a [code, value] array. It then hands off to
 * deserializeInt, which dispatches on the mirror to a reader for that primitive or structural
 * type. Structural values recurse back into deserialize once per field. The humanReadable flag
 * chooses between ISO or string forms and compact array, number or binary forms for dates, times,
 * instants, UUIDs and durations.
 */
package com.e1c.g5.datalayer.serialization.impl

import com.e1c.g5.datalayer.serialization.DeserializationTypeMirrorRegistry
import com.e1c.g5.datalayer.serialization.checkCurrentToken
import com.e1c.g5.datalayer.serialization.checkNextToken
import com.e1c.g5.datalayer.serialization.getString
import com.e1c.g5.datalayer.serialization.readInt
import com.e1c.g5.datalayer.serialization.readLong
import com.e1c.g5.datalayer.typemirrors.NeverTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.UnknownTypeMirror
import com.e1c.g5.datalayer.typemirrors.V8ReferenceId
import com.e1c.g5.datalayer.typemirrors.basevalues.BaseUndefinedValue
import com.e1c.g5.datalayer.typemirrors.basevalues.StructuralValue
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.types.utils.DateTimeUtils.parseDuration
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken.END_ARRAY
import com.fasterxml.jackson.core.JsonToken.START_ARRAY
import com.fasterxml.jackson.core.JsonToken.VALUE_NULL
import java.nio.ByteBuffer
import java.util.UUID
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneOffset.UTC
import org.threeten.bp.format.DateTimeFormatter

internal class BaseValueDeserializer(
    private val typeMirrorRegistry: ITypeMirrorLookup,
    private val deserializationRegistry: DeserializationTypeMirrorRegistry,
    private val humanReadable: Boolean,
) {

    /**
     * Read from the registry on every access rather than cached.
     */
    private val typeMap: PrimitiveTypeMap
        get() = typeMirrorRegistry.typeMap

    /**
     * Expects the parser to sit just before the value: both branches call nextToken before
     * reading, so the previous value must have been consumed up to its last token.
     */
    fun deserialize(parser: JsonParser, containerTypeDomain: TypeMirrorDomain): Any? {
        val mainTypeMirror = getMainTypeMirror(typeMirrorRegistry, containerTypeDomain)
        val typeMirror = if (mainTypeMirror == null) {
            // If mainTypeMirror is null, then every value is wrapped into [type, value]
            checkNextToken(parser, START_ARRAY)
            // The first array element is the type code; the following nextToken moves onto the
            // value itself.
            val typeCode = parser.readInt()
            parser.nextToken()
            deserializationRegistry.getTypeMirror(typeCode)
        } else {
            // A JSON null in a slot with a known main type becomes the Undefined mirror, so it
            // yields BaseUndefinedValue rather than Kotlin null.
            if (parser.nextToken() == VALUE_NULL) typeMap.undefined else mainTypeMirror
        }
        val result = deserializeInt(parser, typeMirror)
        if (mainTypeMirror == null) {
            // Consumes the closing bracket of the [code, value] wrapper.
            checkNextToken(parser, END_ARRAY)
        }
        return result
    }

    private fun deserializeInt(
        parser: JsonParser,
        typeMirror: TypeMirror,
    ): Any? {
        return when (typeMirror) {
            is PrimitiveTypeMirror.Null -> parser.run {
                checkCurrentToken(parser, VALUE_NULL)
                null
            }

            is PrimitiveTypeMirror.Undefined -> parser.run {
                checkCurrentToken(parser, VALUE_NULL)
                BaseUndefinedValue
            }

            is PrimitiveTypeMirror.Boolean -> parser.booleanValue
            is PrimitiveTypeMirror.Decimal -> parser.decimalValue
            is PrimitiveTypeMirror.Duration -> parser.readDuration()
            is PrimitiveTypeMirror.LocalDate -> parser.readLocalDate()
            is PrimitiveTypeMirror.LocalTime -> parser.readLocalTime()
            is PrimitiveTypeMirror.LocalDateTime -> parser.readLocalDateTime()
            is PrimitiveTypeMirror.Instant -> parser.readInstant()
            is PrimitiveTypeMirror.String -> parser.getString()
            is PrimitiveTypeMirror.Binary -> parser.readByteString()
            is PrimitiveTypeMirror.Type -> parser.readTypeMirror()
            is PrimitiveTypeMirror.Uuid -> parser.readUuid()
            is PrimitiveTypeMirror.V8ReferenceId -> parser.readV8ReferenceId()
            is PrimitiveTypeMirror.Integer -> parser.intValue
            is PrimitiveTypeMirror.Long -> parser.longValue
            is StructuralTypeMirror.Named -> readStructural(parser, typeMirror)
            is StructuralTypeMirror.Anonymous ->
                throw IllegalArgumentException("Anonymous structural types serialization not implemented")

            is UnknownTypeMirror ->
                throw IllegalStateException("Attempt to deserialize 'unknown' type's value")

            is NeverTypeMirror ->
                throw IllegalStateException("Attempt to deserialize 'never' type's value")
        }
    }

    private fun JsonParser.readLocalDateTime() =
        if (humanReadable) readLocalDateTimeFromIso() else readLocalDateTimeFromArray()

    private fun JsonParser.readLocalDateTimeFromIso(): LocalDateTime =
        LocalDateTime.parse(getString(), DateTimeFormatter.ISO_LOCAL_DATE_TIME)

    /**
     * Array form is [year, month, day] optionally followed by [hour, minute, second] and an
     * optional millisecond. With only three elements the time is midnight; with 10, 30, 5, 250
     * appended the time is 10:30:05 with 250_000_000 nanoseconds.
     */
    private fun JsonParser.readLocalDateTimeFromArray(): LocalDateTime {
        checkCurrentToken(this, START_ARRAY)
        val date = LocalDate.of(readInt(), readInt(), readInt())
        nextToken()
        // After the three date ints, the next token is either the closing bracket or the hour.
        val isLocalTimeExist = currentToken != END_ARRAY
        val time = if (isLocalTimeExist) {
            // intValue, not readInt, because nextToken above already moved onto the hour.
            val hour = intValue
            val minute = readInt()
            val second = readInt()
            nextToken()
            // Milliseconds are optional
            val milli = if (currentToken == END_ARRAY) {
                0
            } else {
                intValue.also { checkNextToken(this, END_ARRAY) }
            }
            // Converts milliseconds to the nanoseconds LocalTime.of expects.
            LocalTime.of(hour, minute, second, milli * 1_000_000)
        } else {
            LocalTime.MIDNIGHT
        }
        return LocalDateTime.of(date, time)
    }

    private fun JsonParser.readInstant() =
        if (humanReadable) readInstantFromIso() else readInstantFromDecimal()

    /**
     * The string carries no offset, so it is read as a UTC wall-clock time.
     */
    private fun JsonParser.readInstantFromIso(): Instant =
        LocalDateTime.parse(getString(), DateTimeFormatter.ISO_LOCAL_DATE_TIME).toInstant(UTC)

    /**
     * Compact form is either a bare number of epoch seconds or an array [seconds, millis]; for
     * example, [10, 500] gives 10.5 seconds after the epoch.
     */
    private fun JsonParser.readInstantFromDecimal(): Instant {
        val hasMilli = currentToken == START_ARRAY
        val seconds = if (hasMilli) {
            readLong()
        } else {
            longValue
        }
        val milli = if (hasMilli) {
            val milli = readLong()
            checkNextToken(this, END_ARRAY)
            milli
        } else {
            0L
        }
        return Instant.ofEpochSecond(seconds, milli * 1_000_000)
    }

    private fun JsonParser.readByteString(): ByteString =
        ByteString.wrap(binaryValue)

    /**
     * Type values are integer codes, resolved through the same registry as the [code, value]
     * wrapper codes.
     */
    private fun JsonParser.readTypeMirror(): TypeMirror {
        val typeCode = intValue
        return deserializationRegistry.getTypeMirror(typeCode)
    }

    private fun JsonParser.readUuid(): UUID =
        if (humanReadable) readUuidFromHex() else readUuidFromBytes()

    private fun JsonParser.readUuidFromHex(): UUID = UUID.fromString(getString())

    /**
     * Expects 16 bytes: the first 8 become the most significant bits and the next 8 the least,
     * read in ByteBuffer's default big-endian order. Fewer bytes throw BufferUnderflowException.
     */
    private fun JsonParser.readUuidFromBytes(): UUID {
        val deserializationBuffer = ByteBuffer.wrap(binaryValue)
        return UUID(deserializationBuffer.long, deserializationBuffer.long)
    }

    /**
     * Uses the same UUID encoding, so the humanReadable flag applies here too.
     */
    private fun JsonParser.readV8ReferenceId(): V8ReferenceId =
        V8ReferenceId(readUuid())

    /**
     * A type that reduces to a single terminal primitive field is written unwrapped as that
     * field's value. Any other type is written as an array of field values in declaration order.
     */
    private fun readStructural(
            parser: JsonParser,
            typeMirror: StructuralTypeMirror.Named,
    ): StructuralValue {
        val terminal = typeMirror.getTerminalSinglePrimitiveTypeField(typeMirrorRegistry)
        if (terminal != null) {
            // single() throws unless there is exactly one field with exactly one type. That type
            // may itself be structural, and deserializeInt handles the nesting by recursing.
            val topTypeMirror = typeMirror.fields.single().typeDomain.typeSet.single()
            val value = deserializeInt(parser, topTypeMirror)
            return StructuralValue(typeMap, typeMirror, listOf(value))
        }

        // Array form, where the parser must already be on the opening bracket.
        checkCurrentToken(parser, START_ARRAY)
        val data = ArrayList<Any?>(typeMirror.fields.size)
        for (field in typeMirror.fields) {
            // Each field goes through deserialize, so a field whose domain has no main type is
            // read as its own [code, value] pair, and a null in a typed field becomes undefined.
            val value = deserialize(parser, field.typeDomain)
            data.add(value)
        }
        checkNextToken(parser, END_ARRAY)
        return StructuralValue(typeMap, typeMirror, data)
    }

    private fun JsonParser.readLocalDate(): LocalDate {
        return if (humanReadable) readLocalDateFromIso() else readLocalDateFromArray()
    }

    private fun JsonParser.readLocalDateFromIso(): LocalDate {
        val isoString = getString()
        return LocalDate.parse(isoString, DateTimeFormatter.ISO_LOCAL_DATE)
    }

    /**
     * Array form is exactly [year, month, day]; any extra element fails the END_ARRAY check.
     */
    private fun JsonParser.readLocalDateFromArray(): LocalDate {
        checkCurrentToken(this, START_ARRAY)
        val (year, month, day) = Triple(readInt(), readInt(), readInt())
        nextToken()
        checkCurrentToken(this, END_ARRAY)
        return LocalDate.of(year, month, day)
    }

    private fun JsonParser.readLocalTime(): LocalTime {
        return if (humanReadable) readLocalTimeFromIso() else readLocalTimeFromLong()
    }

    private fun JsonParser.readLocalTimeFromIso(): LocalTime {
        val isoString = getString()
        return LocalTime.parse(isoString, DateTimeFormatter.ISO_LOCAL_TIME)
    }

    /**
     * The number is nanoseconds since midnight; for example, 3_600_000_000_000 gives 01:00.
     */
    private fun JsonParser.readLocalTimeFromLong(): LocalTime {
        return LocalTime.ofNanoOfDay(longValue)
    }

    /**
     * The compact form is a nanosecond count, so 1_500_000_000 gives 1.5 seconds; the readable
     * form is a string handed to parseDuration.
     */
    private fun JsonParser.readDuration(): Duration {
        return if (humanReadable) {
            parseDuration(getString())
        } else {
            Duration.ofNanos(longValue)
        }
    }
}

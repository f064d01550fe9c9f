/*
 * Wraps a Jackson generator that writes UTF-8 to the target stream. depth counts the objects and
 * arrays that are open: start methods raise it, end methods lower it, and valueDone flushes only
 * when it is back at zero. A top-level value is therefore flushed whole, while nested values stay
 * buffered. Escaping follows the options through G5CharacterEscapes, and any line break other than
 * NONE turns on tab-indented pretty printing. Every I/O error, including the generator's own
 * rejection of a name or value out of place, becomes G5JsonWriterException through run.
 */
package com.e1c.g5rt.appliedobjects.json.runtime;

import com.e1c.g5rt.appliedobjects.json.common.JsonWriterG5Type;
import com.e1c.g5rt.appliedobjects.json.common.enums.JsonLineBreakG5Enum;
import com.e1c.g5rt.appliedobjects.json.runtime.escaping.G5CharacterEscapes;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5WritableStream;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type.UndefinedValue;
import com.e1c.g5rt.types.vals.G5Version;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.fasterxml.jackson.core.JsonEncoding;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.util.DefaultIndenter;
import com.fasterxml.jackson.core.util.DefaultPrettyPrinter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.UUID;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Writes JSON text to a writable stream, value by value. Dates and times are written in ISO 8601
 * forms, instants in the form the options name, bytes in Base64 and Undefined as null. The text is
 * flushed to the stream each time a top-level value is complete; the stream itself stays open.
 */
public final class G5JsonWriter implements IG5TypeHolder
{
	/**
	 * With AUTO_CLOSE_TARGET off, closing the generator leaves the target stream open for its
	 * owner.
	 */
	private static final JsonFactory JSON_FACTORY =
		new JsonFactory().disable(JsonGenerator.Feature.AUTO_CLOSE_TARGET);

	private final JsonGenerator generator;
	private final G5JsonWriterOptions options;
	/**
	 * Zero means that the next value to complete is at the top level.
	 */
	private int depth;

	public G5JsonWriter(G5WritableStream target, G5JsonWriterOptions options)
	{
		this.options = G5Preconditions.checkArgumentNotNull(options);
		try
		{
			this.generator = JSON_FACTORY.createGenerator(G5Preconditions.checkArgumentNotNull(target), JsonEncoding.UTF8);
		}
		catch (IOException e)
		{
			throw new G5JsonWriterException(e.getMessage(), e);
		}
		// The escape choices in the options apply to the strings this generator writes.
		generator.setCharacterEscapes(new G5CharacterEscapes(options));
		if (options.lineBreak != JsonLineBreakG5Enum.NONE)
		{
			// WINDOWS gives CR LF and every other non-NONE value gives LF. Each nesting level is
			// indented by one tab.
			String eol = options.lineBreak == JsonLineBreakG5Enum.WINDOWS ? "\r\n" : "\n";
			DefaultIndenter indenter = new DefaultIndenter("\t", eol);
			// Objects and arrays share one indenter, so both break lines the same way.
			generator.setPrettyPrinter(new DefaultPrettyPrinter().withObjectIndenter(indenter).withArrayIndenter(indenter));
		}
	}

	public void writeObjectStart()
	{
		run(generator::writeStartObject);
		depth++;
	}

	public void writeObjectEnd()
	{
		// depth is lowered before writing so that valueDone sees the enclosing level. For an
		// object inside an array, depth goes from 2 to 1 here with no flush; closing the array
		// then takes it to 0 and flushes.
		depth--;
		run(generator::writeEndObject);
		valueDone();
	}

	public void writeArrayStart()
	{
		run(generator::writeStartArray);
		depth++;
	}

	public void writeArrayEnd()
	{
		depth--;
		run(generator::writeEndArray);
		valueDone();
	}

	public void writePropertyName(String name)
	{
		// There is no valueDone here: a name is not a value, and the value written after it
		// completes the property.
		run(() -> generator.writeFieldName(name));
	}

	public void writeNull()
	{
		run(generator::writeNull);
		valueDone();
	}

	/**
	 * Writes text that is already JSON, as the next value, without checking it.
	 */
	public void writeRaw(String json)
	{
		// The text goes out unchanged, so text that is not JSON makes the whole output invalid. It
		// is still counted as one value for separators and flushing.
		run(() -> generator.writeRawValue(json));
		valueDone();
	}

	/**
	 * Writes a property of the current object.
	 */
	public void write(String propertyName, Object value)
	{
		writePropertyName(propertyName);
		write(value);
	}

	/**
	 * Writes a primitive value: a string, number, boolean, date, time, date-time, instant, duration,
	 * UUID, version, bytes or Undefined.
	 */
	public void write(Object value)
	{
		// Null and Undefined both become JSON null. Numbers are accepted only as BigDecimal: an
		// Integer or a Double reaches the final branch and is rejected.
		if (value == null || value instanceof UndefinedValue)
			run(generator::writeNull);
		else if (value instanceof String)
			run(() -> generator.writeString((String) value));
		else if (value instanceof BigDecimal)
			run(() -> generator.writeNumber((BigDecimal) value));
		else if (value instanceof Boolean)
			run(() -> generator.writeBoolean((Boolean) value));
		else if (value instanceof LocalDateTime)
			run(() -> generator.writeString(DateTimeFormatter.ISO_LOCAL_DATE_TIME.format((LocalDateTime) value)));
		else if (value instanceof LocalDate)
			run(() -> generator.writeString(DateTimeFormatter.ISO_LOCAL_DATE.format((LocalDate) value)));
		else if (value instanceof LocalTime)
			run(() -> generator.writeString(DateTimeFormatter.ISO_LOCAL_TIME.format((LocalTime) value)));
		else if (value instanceof Instant)
			writeInstant((Instant) value);
		else if (value instanceof Duration || value instanceof UUID || value instanceof G5Version)
			run(() -> generator.writeString(value.toString()));
		else if (value instanceof ByteString)
			run(() -> generator.writeString(((ByteString) value).toBase64String()));
		else
			throw new G5JsonWriterUnsupportedTypeException(value);
		// Reached only when a branch has written something, because the final branch throws.
		valueDone();
	}

	@Override
	public IG5Type getG5Type()
	{
		return JsonWriterG5Type.INSTANCE;
	}

	private void writeInstant(Instant value)
	{
		// The format is read at each call. For an instant 1.5 s after the epoch, JAVASCRIPT writes
		// the number 1500, MICROSOFT writes the string "/Date(1500)/", and any other format writes
		// the ISO form in UTC with a Z suffix.
		switch (options.instantFormat)
		{
			case JAVASCRIPT:
				run(() -> generator.writeNumber(value.toEpochMilli()));
				break;
			case MICROSOFT:
				run(() -> generator.writeString("/Date(" + value.toEpochMilli() + ")/"));
				break;
			default:
				run(() -> generator.writeString(DateTimeFormatter.ISO_INSTANT.format(value)));
		}
	}

	private void valueDone()
	{
		// Flushes the generator's buffer to the target once a whole top-level value is written.
		if (depth == 0)
			run(generator::flush);
	}

	private static void run(IOAction action)
	{
		try
		{
			action.run();
		}
		catch (IOException e)
		{
			throw new G5JsonWriterException(e.getMessage(), e);
		}
	}

	@FunctionalInterface
	private interface IOAction
	{
		void run() throws IOException;
	}
}

/*
 * Wraps a Jackson streaming parser. next() advances the parser and stores the kind of the new
 * token in nodeKind, and every accessor checks that stored kind before asking the parser for text
 * or a number. Parser syntax errors, I/O errors, bad Base64, hex or UUID text and date-time
 * failures all surface as G5JsonReaderException through the io and dateTime wrappers. Syntax
 * errors carry their line and column. Date, time and instant text is parsed by DateParseHelper and
 * DateTimeUtils.
 */
package com.e1c.g5rt.appliedobjects.json.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.json.common.JsonReaderG5Type;
import com.e1c.g5rt.appliedobjects.json.common.enums.JsonNodeKindG5Enum;
import com.e1c.g5rt.appliedobjects.json.runtime.date.parsing.DateParseHelper;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.DateTimeUtils;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.util.UUID;
import java.util.function.Supplier;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/**
 * Reads JSON text node by node: object and array bounds, property names and values. Before the
 * first {@link #next()} the reader stands on no node. The readContentAs methods read the current
 * value in the form a JSON writer gives it; a value of another kind or form is a
 * G5JsonReaderException.
 */
public final class G5JsonReader implements IG5TypeHolder
{
	/**
	 * Configured once and shared by all readers. With ALLOW_COMMENTS on, comments in the JSON text
	 * are skipped instead of being a syntax error.
	 */
	private static final JsonFactory JSON_FACTORY =
		new JsonFactory().configure(JsonParser.Feature.ALLOW_COMMENTS, true);

	private final JsonParser parser;
	private final DateParseHelper dateParseHelper = new DateParseHelper();

	/**
	 * Set by next(). It is null before the first next() and after the end of the text, so there
	 * getValue returns null and every kind check fails.
	 */
	@Nullable
	private JsonNodeKindG5Enum nodeKind;

	public G5JsonReader(Reader source)
	{
		try
		{
			// createParser is declared to throw IOException, which is rethrown as the reader's own
			// exception.
			this.parser = JSON_FACTORY.createParser(G5Preconditions.checkArgumentNotNull(source));
		}
		catch (IOException e)
		{
			throw new G5JsonReaderException(e.getMessage(), e);
		}
	}

	/**
	 * Moves to the next node.
	 *
	 * @return false at the end of the text
	 */
	public boolean next()
	{
		JsonToken token;
		try
		{
			token = parser.nextToken();
		}
		catch (JsonParseException e)
		{
			JsonLocation location = e.getLocation();
			throw new G5JsonReaderException(IMessageList.MESSAGES.json_read_processing_exception_in_position_line_0_col_1(
				location.getLineNr(), location.getColumnNr()), e);
		}
		catch (IOException e)
		{
			throw new G5JsonReaderException(e.getMessage(), e);
		}
		// A null token means the text is used up. nodeKind is cleared so that later reads fail
		// instead of reusing the last node.
		nodeKind = token == null ? null : toNodeKind(token);
		return token != null;
	}

	@Nullable
	public JsonNodeKindG5Enum getJsonNodeKind()
	{
		return nodeKind;
	}

	/**
	 * Text of the current property name or value; null on object and array bounds and on null.
	 */
	@Nullable
	public String getValue()
	{
		// Bounds and null have no text to give. Property names, strings, numbers and booleans give
		// the parser's text for the token, e.g. "true" for a true value.
		if (nodeKind == null || nodeKind == JsonNodeKindG5Enum.NULL || nodeKind == JsonNodeKindG5Enum.OBJECT_START
			|| nodeKind == JsonNodeKindG5Enum.OBJECT_END || nodeKind == JsonNodeKindG5Enum.ARRAY_START
			|| nodeKind == JsonNodeKindG5Enum.ARRAY_END)
			return null;
		return io(parser::getText);
	}

	public JsonLocation getLocation()
	{
		// The start of the current token, not how far the parser has read.
		return parser.getTokenLocation();
	}

	public String readContentAsString()
	{
		// Only a string value passes. A property name has text too, but it is rejected by the kind
		// check.
		return currentString();
	}

	public BigDecimal readContentAsNumber()
	{
		// Integers and fractions share the NUMBER kind. getDecimalValue returns both as
		// BigDecimal, so 2.5 reads as exactly 2.5 with no binary rounding.
		check(JsonNodeKindG5Enum.NUMBER);
		return io(parser::getDecimalValue);
	}

	public boolean readContentAsBoolean()
	{
		check(JsonNodeKindG5Enum.BOOLEAN);
		// True and false both map to BOOLEAN, so the raw token tells them apart.
		return parser.currentToken() == JsonToken.VALUE_TRUE;
	}

	public ByteString readContentAsBytesBase64()
	{
		String text = currentString();
		try
		{
			return ByteString.copyFromBase64String(text);
		}
		catch (IllegalArgumentException e)
		{
			// A decoding failure caught as IllegalArgumentException is turned into the reader's
			// exception, keeping the cause.
			throw new G5JsonReaderException(e.getMessage(), e);
		}
	}

	/**
	 * Bytes in hexadecimal form.
	 */
	public ByteString readContentAsBytes()
	{
		String text = currentString();
		try
		{
			// Expects hexadecimal text, not Base64. The Base64 form is read by
			// readContentAsBytesBase64.
			return ByteString.copyFromHexString(text);
		}
		catch (IllegalArgumentException e)
		{
			throw new G5JsonReaderException(e.getMessage(), e);
		}
	}

	public UUID readContentAsUuid()
	{
		String text = currentString();
		try
		{
			// UUID.fromString expects the hyphenated 8-4-4-4-12 hex form; other text throws
			// IllegalArgumentException.
			return UUID.fromString(text);
		}
		catch (IllegalArgumentException e)
		{
			throw new G5JsonReaderException(e.getMessage(), e);
		}
	}

	public LocalDateTime readContentAsDateTime()
	{
		String text = currentString();
		// Parsing runs inside dateTime, so a DateTimeException becomes the reader's exception.
		return dateTime(() -> dateParseHelper.parseDateTime(text));
	}

	/**
	 * @param ignoreExtraParts whether a time and an offset after the date are allowed and dropped
	 */
	public LocalDate readContentAsDate(boolean ignoreExtraParts)
	{
		String text = currentString();
		return dateTime(() -> DateTimeUtils.parseDateWithoutTimeZone(text, ignoreExtraParts));
	}

	/**
	 * @param ignoreExtraParts whether an offset after the time is allowed and dropped
	 */
	public LocalTime readContentAsTime(boolean ignoreExtraParts)
	{
		String text = currentString();
		return dateTime(() -> DateTimeUtils.parseTimeWithoutTimeZone(text, ignoreExtraParts));
	}

	public Duration readContentAsDuration()
	{
		String text = currentString();
		return dateTime(() -> DateTimeUtils.parseDuration(text));
	}

	public Instant readContentAsInstant()
	{
		// An instant may be a bare JSON number of milliseconds since the epoch, as the writer's
		// JAVASCRIPT form produces. For example, 1500 is 1.5 seconds after the epoch.
		if (nodeKind == JsonNodeKindG5Enum.NUMBER)
		{
			// A number outside long range makes getLongValue fail with an IOException, which io
			// rethrows.
			long millis = io(parser::getLongValue);
			// The instant still has to pass DateTimeUtils.checkOverflow. Its DateTimeException is
			// reported like any other date-time error.
			return dateTime(() -> DateTimeUtils.checkOverflow(Instant.ofEpochMilli(millis)));
		}
		// Any other kind must be a string in one of the forms DateParseHelper.parseInstant
		// accepts.
		String text = currentString();
		return dateTime(() -> dateParseHelper.parseInstant(text));
	}

	@Override
	public IG5Type getG5Type()
	{
		return JsonReaderG5Type.INSTANCE;
	}

	/**
	 * Shared by every text-based readContentAs method, so all of them accept only STRING nodes.
	 */
	private String currentString()
	{
		check(JsonNodeKindG5Enum.STRING);
		return io(parser::getText);
	}

	private void check(JsonNodeKindG5Enum kind)
	{
		// The message names the expected kind by its enum constant name, e.g. STRING.
		if (nodeKind != kind)
			throw new G5JsonReaderException(IMessageList.MESSAGES.json_read_current_value_is_not__0__(kind.name()));
	}

	/**
	 * Jackson tokens not listed here, such as an embedded object or NOT_AVAILABLE, have no node
	 * kind. They fail with the token's name as the message.
	 */
	private static JsonNodeKindG5Enum toNodeKind(JsonToken token)
	{
		switch (token)
		{
			case START_OBJECT:
				return JsonNodeKindG5Enum.OBJECT_START;
			case END_OBJECT:
				return JsonNodeKindG5Enum.OBJECT_END;
			case START_ARRAY:
				return JsonNodeKindG5Enum.ARRAY_START;
			case END_ARRAY:
				return JsonNodeKindG5Enum.ARRAY_END;
			case FIELD_NAME:
				return JsonNodeKindG5Enum.PROPERTY_NAME;
			case VALUE_STRING:
				return JsonNodeKindG5Enum.STRING;
			case VALUE_NUMBER_INT:
			case VALUE_NUMBER_FLOAT:
				return JsonNodeKindG5Enum.NUMBER;
			case VALUE_TRUE:
			case VALUE_FALSE:
				return JsonNodeKindG5Enum.BOOLEAN;
			case VALUE_NULL:
				return JsonNodeKindG5Enum.NULL;
			default:
				throw new G5JsonReaderException(token.name());
		}
	}

	/**
	 * Keeps the message and the cause of a DateTimeException in the reader's exception type.
	 */
	private static <T> T dateTime(Supplier<T> parse)
	{
		try
		{
			return parse.get();
		}
		catch (DateTimeException e)
		{
			throw new G5JsonReaderException(e.getMessage(), e);
		}
	}

	/**
	 * Lets parser calls that throw IOException be passed as method references.
	 */
	private static <T> T io(IOSupplier<T> read)
	{
		try
		{
			return read.get();
		}
		catch (IOException e)
		{
			throw new G5JsonReaderException(e.getMessage(), e);
		}
	}

	@FunctionalInterface
	private interface IOSupplier<T>
	{
		T get() throws IOException;
	}
}

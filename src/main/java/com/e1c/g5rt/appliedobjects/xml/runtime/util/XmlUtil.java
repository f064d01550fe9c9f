/*
 * Static helpers that turn the text of an XML value into a typed value. Each returns null for null
 * or empty text. Otherwise it hands the text to a fresh decoder from the internal package, calls
 * decode and returns getValue. Decimals are parsed directly with BigDecimal.
 */
package com.e1c.g5rt.appliedobjects.xml.runtime.util;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.xml.runtime.internal.ByteBase64Decoder;
import com.e1c.g5rt.appliedobjects.xml.runtime.internal.ByteDecoder;
import com.e1c.g5rt.appliedobjects.xml.runtime.internal.DurationDecoder;
import com.e1c.g5rt.appliedobjects.xml.runtime.internal.InstantDecoder;
import com.e1c.g5rt.appliedobjects.xml.runtime.internal.LocalDateDecoder;
import com.e1c.g5rt.appliedobjects.xml.runtime.internal.LocalDateTimeDecoder;
import com.e1c.g5rt.appliedobjects.xml.runtime.internal.LocalTimeDecoder;
import com.e1c.g5rt.appliedobjects.xml.runtime.internal.UUIDDecoder;
import com.e1c.g5rt.bytes.ByteString;
import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.util.UUID;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

/**
 * Decodes the lexical forms of XML values into G5 values with the typed decoders of the XML
 * runtime. An absent or empty text gives null; a text that is not a valid lexical form throws
 * IllegalArgumentException (NumberFormatException for numbers).
 */
public final class XmlUtil
{
	private XmlUtil()
	{
		// no instances
	}

	@Nullable
	public static BigDecimal decodeDecimal(@Nullable String lexical)
	{
		// Only emptiness is checked before trimming, so "  " trims to "" and throws
		// NumberFormatException instead of giving null, while " 1.50 " gives 1.50.
		return Strings.isNullOrEmpty(lexical) ? null : new BigDecimal(lexical.trim());
	}

	@Nullable
	public static Duration decodeDuration(@Nullable String lexical)
	{
		// Unlike decodeDecimal, the text is not trimmed first; whether spaces around it are
		// accepted is left to the decoder.
		if (Strings.isNullOrEmpty(lexical))
			return null;
		// A fresh decoder on each call: decode stores the result in the decoder and getValue reads
		// it back, so the two calls must stay in this order.
		DurationDecoder decoder = new DurationDecoder();
		decoder.decode(lexical);
		return decoder.getValue();
	}

	@Nullable
	public static LocalDateTime decodeLocalDateTime(@Nullable String lexical)
	{
		if (Strings.isNullOrEmpty(lexical))
			return null;
		LocalDateTimeDecoder decoder = new LocalDateTimeDecoder();
		decoder.decode(lexical);
		return decoder.getValue();
	}

	@Nullable
	public static LocalDate decodeLocalDate(@Nullable String lexical)
	{
		if (Strings.isNullOrEmpty(lexical))
			return null;
		LocalDateDecoder decoder = new LocalDateDecoder();
		decoder.decode(lexical);
		return decoder.getValue();
	}

	@Nullable
	public static LocalTime decodeLocalTime(@Nullable String lexical)
	{
		if (Strings.isNullOrEmpty(lexical))
			return null;
		LocalTimeDecoder decoder = new LocalTimeDecoder();
		decoder.decode(lexical);
		return decoder.getValue();
	}

	/**
	 * A text without an offset or zone is read as a local date-time in the given time zone.
	 */
	@Nullable
	public static Instant decodeInstant(@Nullable String lexical, ZoneId timeZone)
	{
		if (Strings.isNullOrEmpty(lexical))
			return null;
		// The decoder is built with the caller's zone, so the same text without an offset gives
		// instants three hours apart for a zone at +03:00 and for UTC.
		InstantDecoder decoder = new InstantDecoder(timeZone);
		decoder.decode(lexical);
		return decoder.getValue();
	}

	@Nullable
	public static UUID decodeUuid(@Nullable String lexical)
	{
		if (Strings.isNullOrEmpty(lexical))
			return null;
		UUIDDecoder decoder = new UUIDDecoder();
		decoder.decode(lexical);
		return decoder.getValue();
	}

	@Nullable
	public static ByteString decodeByteBase64(@Nullable String lexical)
	{
		if (Strings.isNullOrEmpty(lexical))
			return null;
		ByteBase64Decoder decoder = new ByteBase64Decoder();
		decoder.decode(lexical);
		return decoder.getValue();
	}

	/**
	 * Decodes hexadecimal text.
	 */
	@Nullable
	public static ByteString decodeByte(@Nullable String lexical)
	{
		if (Strings.isNullOrEmpty(lexical))
			return null;
		// Hexadecimal is the form that G5XmlWriter.writeBytes produces, unlike the base64 that
		// decodeByteBase64 reads.
		ByteDecoder decoder = new ByteDecoder();
		decoder.decode(lexical);
		return decoder.getValue();
	}
}

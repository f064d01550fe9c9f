/*
 * Converts byte counts to and from literals made of number-unit segments, from terabytes down to
 * bytes, each unit 1024 times the next. UNITS and UNIT_BYTES are parallel arrays in the same
 * largest-first order, so one index names a unit in both. Writing walks them in that order to
 * split the count, and reading requires segment indexes to rise, which keeps units in that order
 * and never repeated.
 */
package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.utils.common.ByteSize;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Byte size literals: segments of a number and a unit, largest first, such as {@code 1GB 512MB}
 * (Russian units: Б, КБ, МБ, ГБ, ТБ); units are powers of 1024.
 */
public final class ByteSizeUtils {

	private static final Term[] UNITS = { Term.term("TB", "ТБ"), Term.term("GB", "ГБ"), Term.term("MB", "МБ"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			Term.term("KB", "КБ"), Term.term("B", "Б") }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	/**
	 * Entry i is the byte count of UNITS[i]; the two arrays must be reordered together.
	 */
	private static final long[] UNIT_BYTES = { 1L << 40, 1L << 30, 1L << 20, 1L << 10, 1L };
	private static final Pattern SEGMENT = Pattern.compile("\\s*(\\d+)\\s*(\\p{L}+)"); //$NON-NLS-1$

	private ByteSizeUtils() {
	}

	/**
	 * The size written as its non-zero segments; an empty size is {@code 0B}.
	 */
	public static String getByteSizeLiteral(ByteSize size, LangAlias alias) {
		long bytes = size.inBytes();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < UNITS.length; i++) {
			// Greedy split by division and remainder: 1610612736 bytes gives 1 GB, leaving
			// 536870912, which gives 512 MB, so the result is 1GB 512MB; zero segments are
			// skipped.
			long count = bytes / UNIT_BYTES[i];
			bytes %= UNIT_BYTES[i];
			if (count > 0) {
				if (sb.length() > 0)
					sb.append(' ');
				sb.append(count).append(UNITS[i].inLang(alias));
			}
		}
		return sb.length() == 0 ? "0" + UNITS[UNITS.length - 1].inLang(alias) : sb.toString(); //$NON-NLS-1$
	}

	/**
	 * Reads a size written as {@link #getByteSizeLiteral} writes it, in either language.
	 *
	 * @throws IllegalArgumentG5Exception if the text is not a size
	 */
	public static ByteSize parseByteSize(String text) {
		String s = text.trim();
		Matcher m = SEGMENT.matcher(s);
		int pos = 0;
		int lastUnit = -1;
		long bytes = 0;
		try {
			while (pos < s.length()) {
				// find(pos) searches from pos, and requiring the match to start exactly there
				// rejects any text skipped between segments, such as the x in 1GB x 2MB.
				if (!m.find(pos) || m.start() != pos)
					throw new IllegalArgumentG5Exception(IMessageList.Messages.bad_byte_size_format__0(text));
				int unit = -1;
				for (int i = 0; i < UNITS.length; i++) {
					if (UNITS[i].hasValue(m.group(2)))
						unit = i;
				}
				if (unit < 0)
					throw new IllegalArgumentG5Exception(IMessageList.Messages.unknown_byte_size_segment__0(m.group(2)));
				// A unit that does not come after the previous one is rejected, so 512MB 1GB and
				// 1GB 1GB both fail.
				if (unit <= lastUnit)
					throw new IllegalArgumentG5Exception(IMessageList.Messages.bad_byte_size_format__0(text));
				lastUnit = unit;
				bytes = Math.addExact(bytes, Math.multiplyExact(Long.parseLong(m.group(1)), UNIT_BYTES[unit]));
				pos = m.end();
				while (pos < s.length() && Character.isWhitespace(s.charAt(pos)))
					pos++;
			}
		} catch (ArithmeticException | NumberFormatException e) {
			throw new IllegalArgumentG5Exception(IMessageList.Messages.byte_size_value_too_long());
		}
		if (lastUnit < 0)
			throw new IllegalArgumentG5Exception(IMessageList.Messages.bad_byte_size_format__0(text));
		return ByteSize.fromBytes(bytes);
	}
}

/*
 * Tests duration literals, printed in English and Russian and parsed back, along with the failures
 * of duration parsing, date parsing and the date overflow check. All of these are reported as
 * DateTimeException or a subclass, using the threeten backport types.
 */
package com.e1c.g5rt.types.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.utils.common.LangAlias;

import org.junit.jupiter.api.Test;
import org.threeten.bp.DateTimeException;
import org.threeten.bp.Duration;
import org.threeten.bp.LocalDate;

class DateTimeUtilsTest
{
	@Test
	void durationLiteralsAreReadBackAndBadTextIsADateTimeException()
	{
		// 1 day, 2 hours, 30 minutes and 500 ms prints as "1d2h30min500ms": units from largest to
		// smallest with no separators.
		Duration duration = Duration.ofDays(1).plusHours(2).plusMinutes(30).plusMillis(500);
		assertEquals("1d2h30min500ms", DateTimeUtils.getDurationLiteral(duration, LangAlias.English)); //$NON-NLS-1$
		// A negative duration prints one leading minus for the whole literal, and a zero duration
		// prints as "0ms".
		assertEquals("-1д2ч30мин500мс", DateTimeUtils.getDurationLiteral(duration.negated(), LangAlias.Russian)); //$NON-NLS-1$
		assertEquals("0ms", DateTimeUtils.getDurationLiteral(Duration.ZERO, LangAlias.English)); //$NON-NLS-1$
		assertEquals(duration, DateTimeUtils.parseDuration("1d2h30min500ms")); //$NON-NLS-1$
		// The query language's form: any case and order, weeks.
		assertEquals(Duration.ofDays(7).plusMinutes(2), DateTimeUtils.parseDuration("2MIN1W")); //$NON-NLS-1$
		// Spaces between the parts and upper-case Russian units are accepted, along with the
		// leading minus.
		assertEquals(duration.negated(), DateTimeUtils.parseDuration("-1Д 2Ч 30МИН 500МС")); //$NON-NLS-1$

		// Failures: an unknown unit "mo", a unit with no count, and a count too large for a
		// duration.
		assertThrows(DateTimeException.class, () -> DateTimeUtils.parseDuration("1mo")); //$NON-NLS-1$
		assertThrows(DateTimeException.class, () -> DateTimeUtils.parseDuration("h")); //$NON-NLS-1$
		assertThrows(DateTimeException.class, () -> DateTimeUtils.parseDuration("99999999999999999999d")); //$NON-NLS-1$
		// Month 13 is refused when a date is parsed.
		assertThrows(DateTimeException.class, () -> DateTimeUtils.parseDate("2024-13-01")); //$NON-NLS-1$
		// Year 10000 is expected to count as an overflow.
		assertThrows(DateTimeUtils.DateTimeOverflowException.class,
			() -> DateTimeUtils.checkOverflow(LocalDate.of(10000, 1, 1)));
	}
}

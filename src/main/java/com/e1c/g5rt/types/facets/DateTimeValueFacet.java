/*
 * Holds a precision for date-time values and enforces it. apply truncates the value to the start
 * of its year, quarter, month, day, hour, minute, second or millisecond. It returns the truncated
 * value when nothing was lost or when precisionControl is CORRECT, and throws
 * FacetViolationsException otherwise. The three coarsest cases reuse DateValueFacet's date
 * truncation, followed by start-of-day. Values that are not LocalDateTime pass through unchanged.
 */
package com.e1c.g5rt.types.facets;

import com.e1c.g5rt.types.utils.IMessageList;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * The precision of a date with time: a value finer than it is cut down to it, or rejected.
 */
public final class DateTimeValueFacet implements IValueFacet<LocalDateTime> {
	private final DateTimePrecision precision;
	private final LimitsControl precisionControl;

	public DateTimeValueFacet(DateTimePrecision precision, LimitsControl precisionControl) {
		this.precision = precision;
		this.precisionControl = precisionControl;
	}

	public DateTimePrecision precision() {
		return precision;
	}

	public LimitsControl precisionControl() {
		return precisionControl;
	}

	/**
	 * For YEAR, QUARTER and MONTH, the time is dropped and the date is cut by DateValueFacet, so a
	 * value in month 5 at QUARTER becomes day 1 of month 4 at midnight. Finer precisions use
	 * truncatedTo, so at MINUTE the value 10:42:31 becomes 10:42:00.
	 */
	private LocalDateTime truncate(LocalDateTime value) {
		switch (precision) {
		case YEAR:
			return DateValueFacet.truncate(value.toLocalDate(), DatePrecision.YEAR).atStartOfDay();
		case QUARTER:
			return DateValueFacet.truncate(value.toLocalDate(), DatePrecision.QUARTER).atStartOfDay();
		case MONTH:
			return DateValueFacet.truncate(value.toLocalDate(), DatePrecision.MONTH).atStartOfDay();
		case DAY:
			return value.truncatedTo(ChronoUnit.DAYS);
		case HOUR:
			return value.truncatedTo(ChronoUnit.HOURS);
		case MINUTE:
			return value.truncatedTo(ChronoUnit.MINUTES);
		case SECOND:
			return value.truncatedTo(ChronoUnit.SECONDS);
		// MILLISECOND reaches this branch, and it drops everything below the millisecond.
		default:
			return value.truncatedTo(ChronoUnit.MILLIS);
		}
	}

	/**
	 * The value, corrected to meet the facet where it corrects.
	 *
	 * @throws FacetViolationsException if the value breaks the facet and is not corrected
	 */
	public LocalDateTime apply(LocalDateTime value) {
		// Casts the Object overload's result. A LocalDateTime always comes back as a
		// LocalDateTime, and null passes through as null.
		return (LocalDateTime) apply((Object) value);
	}

	@Override
	public Object apply(Object value) {
		if (!(value instanceof LocalDateTime))
			return value;
		LocalDateTime truncated = truncate((LocalDateTime) value);
		// Equality is tested first, so a value already on the precision is accepted even under
		// RAISE_ERROR.
		if (truncated.equals(value) || precisionControl == LimitsControl.CORRECT)
			return truncated;
		// The message is chosen by the precision's constant name through
		// DateValueFacet.croppedMessage.
		throw new FacetViolationsException(DateValueFacet.croppedMessage(precision.name()));
	}
}

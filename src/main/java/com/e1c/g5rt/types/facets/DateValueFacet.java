/*
 * Holds a precision for date values and enforces it. apply cuts a LocalDate to the first day of
 * its year, quarter or month. It returns the result when the date was already on that boundary or
 * when precisionControl is CORRECT, and throws FacetViolationsException otherwise. The static
 * truncate and croppedMessage helpers are also used by DateTimeValueFacet for its date-sized
 * precisions and for its error text. Values of other types pass through.
 */
package com.e1c.g5rt.types.facets;

import com.e1c.g5rt.types.utils.IMessageList;

import org.threeten.bp.LocalDate;

/**
 * The precision of a date: a date finer than it is cut down to it, or rejected.
 */
public final class DateValueFacet implements IValueFacet<LocalDate> {
	private final DatePrecision precision;
	private final LimitsControl precisionControl;

	public DateValueFacet(DatePrecision precision, LimitsControl precisionControl) {
		this.precision = precision;
		this.precisionControl = precisionControl;
	}

	public DatePrecision precision() {
		return precision;
	}

	public LimitsControl precisionControl() {
		return precisionControl;
	}

	/**
	 * Package-private, so DateTimeValueFacet can reuse it. DAY falls to the default case and
	 * returns the date unchanged.
	 */
	static LocalDate truncate(LocalDate date, DatePrecision precision) {
		switch (precision) {
		case YEAR:
			return date.withDayOfYear(1);
		case QUARTER:
			// The expression maps months 1–3 to 1, 4–6 to 4, 7–9 to 7 and 10–12 to 10. For
			// example, month 8 gives (8 − 1) / 3 = 2 in integer division, then 2 × 3 + 1 = 7.
			return LocalDate.of(date.getYear(), (date.getMonthValue() - 1) / 3 * 3 + 1, 1);
		case MONTH:
			return date.withDayOfMonth(1);
		default:
			return date;
		}
	}

	/**
	 * The value, corrected to meet the facet where it corrects.
	 *
	 * @throws FacetViolationsException if the value breaks the facet and is not corrected
	 */
	public LocalDate apply(LocalDate value) {
		// Casts the Object overload's result, so a LocalDate in gives a LocalDate back and null
		// gives null.
		return (LocalDate) apply((Object) value);
	}

	@Override
	public Object apply(Object value) {
		if (!(value instanceof LocalDate))
			return value;
		LocalDate truncated = truncate((LocalDate) value, precision);
		// The equality test comes first, so an already-truncated date is accepted under either
		// control. Only a date that would change is rejected under RAISE_ERROR.
		if (truncated.equals(value) || precisionControl == LimitsControl.CORRECT)
			return truncated;
		throw new FacetViolationsException(croppedMessage(precision.name()));
	}

	/**
	 * The message that a value must be a whole number of the precision's unit.
	 */
	static String croppedMessage(String precision) {
		// It takes a name instead of an enum so that both DatePrecision and DateTimePrecision can
		// use it. SECOND and every name not listed, MILLISECOND included, get the second message.
		switch (precision) {
		case "YEAR": //$NON-NLS-1$
			return IMessageList.Messages.value_must_be_cropped_to_year();
		case "QUARTER": //$NON-NLS-1$
			return IMessageList.Messages.value_must_be_cropped_to_quarter();
		case "MONTH": //$NON-NLS-1$
			return IMessageList.Messages.value_must_be_cropped_to_month();
		case "DAY": //$NON-NLS-1$
			return IMessageList.Messages.value_must_be_cropped_to_day();
		case "HOUR": //$NON-NLS-1$
			return IMessageList.Messages.value_must_be_cropped_to_hour();
		case "MINUTE": //$NON-NLS-1$
			return IMessageList.Messages.value_must_be_cropped_to_minute();
		default:
			return IMessageList.Messages.value_must_be_cropped_to_second();
		}
	}
}

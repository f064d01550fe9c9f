package com.e1c.g5rt.types.facets;

/**
 * The precision of a date with time: the smallest unit that it keeps.
 */
public enum DateTimePrecision {
	YEAR,
	QUARTER,
	MONTH,
	DAY,
	HOUR,
	MINUTE,
	SECOND,
	MILLISECOND
}

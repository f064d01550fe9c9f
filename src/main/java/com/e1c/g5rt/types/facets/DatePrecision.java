package com.e1c.g5rt.types.facets;

/**
 * The precision of a date: the smallest unit that it keeps.
 */
public enum DatePrecision {
	YEAR,
	QUARTER,
	MONTH,
	DAY
}

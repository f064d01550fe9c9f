/*
 * Date-time precisions from YEAR down to MILLISECOND, each serialized under its constant name, so
 * renaming a constant changes what getSerializationName returns.
 */
package com.e1c.g5rt.types.facets;

import com.e1c.g5rt.utils.common.ISerializableEnum;

/**
 * The precision of a date with time: the smallest unit that it keeps.
 */
public enum DateTimePrecision implements ISerializableEnum {
	YEAR,
	QUARTER,
	MONTH,
	DAY,
	HOUR,
	MINUTE,
	SECOND,
	MILLISECOND;

	@Override
	public String getSerializationName() {
		return name();
	}
}

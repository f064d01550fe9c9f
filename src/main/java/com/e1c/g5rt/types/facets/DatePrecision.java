/*
 * Date precisions ordered from coarsest to finest, each serialized under its constant name, so
 * renaming a constant changes its serialization name.
 */
package com.e1c.g5rt.types.facets;

import com.e1c.g5rt.utils.common.ISerializableEnum;

/**
 * The precision of a date: the smallest unit that it keeps.
 */
public enum DatePrecision implements ISerializableEnum {
	YEAR,
	QUARTER,
	MONTH,
	DAY;

	@Override
	public String getSerializationName() {
		return name();
	}
}

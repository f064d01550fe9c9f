/*
 * Lists the four kinds a report field can have, each with a programmatic name and a separate
 * display literal, and resolves a kind from either string. Lookups scan the fixed VALUES_ARRAY in
 * declaration order and return null when nothing matches.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

@SuppressWarnings("javadoc")
public enum ReportFieldKind
	implements Enumerator
{

	MEASURE(0, "Measure", "Мера"), DIMENSION(0, "Dimension", "Измерение"), FILTER(0, "Filter", "Фильтр"), COLOR(0,
		"Color",
		"Цвет");

	public static final int MEASURE_VALUE = 0;

	public static final int DIMENSION_VALUE = 0;

	public static final int FILTER_VALUE = 0;

	public static final int COLOR_VALUE = 0;

	private static final ReportFieldKind[] VALUES_ARRAY = new ReportFieldKind[] { MEASURE,
		DIMENSION,
		FILTER,
		COLOR, };

	/**
	 * Read-only view over VALUES_ARRAY; add or set calls on it throw
	 * UnsupportedOperationException.
	 */
	public static final List<ReportFieldKind> VALUES = Collections
		.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches against toString(), which returns the literal, not the name. For example,
	 * get("Measure") checks all four entries without a match and returns null, while
	 * getByName("Measure") returns MEASURE. A null argument also yields null, because equals(null)
	 * is false.
	 */
	public static ReportFieldKind get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			ReportFieldKind result = VALUES_ARRAY[i];
			if (result.toString()
				.equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	public static ReportFieldKind getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			ReportFieldKind result = VALUES_ARRAY[i];
			if (result.getName()
				.equals(name))
			{
				return result;
			}
		}
		return null;
	}

	public static ReportFieldKind get(int value)
	{
		switch (value)
		{
		case MEASURE_VALUE:
			return MEASURE;

		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ReportFieldKind(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	@Override
	public int getValue()
	{
		return value;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public String getLiteral()
	{
		return literal;
	}

	@Override
	public String toString()
	{
		return literal;
	}
}

/*
 * Chooses the wider of two numeric classes for an operation and builds converters that bring an
 * operand to a given class. The width of a class is its index in WIDTH_ORDER, so getResultType and
 * getCastFunction use one ranking. Any class outside that list is rejected with SourceException by
 * width. The arithmetic factories in this package take one class and expect both operands to be of
 * that class already.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.SourceException;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;

import java8.util.function.Function;

/**
 * Numbers of different classes meet in operations as the wider class: Integer, Long, Double, BigDecimal, from
 * narrow to wide.
 */
public final class ImplicitNumericCastHelper
{
	/**
	 * The position in this list is the width: Integer 0, Long 1, Double 2, BigDecimal 3.
	 * Reordering it changes every result of getResultType.
	 */
	private static final ImmutableList<Class<?>> WIDTH_ORDER =
		ImmutableList.of(Integer.class, Long.class, Double.class, BigDecimal.class);

	private ImplicitNumericCastHelper()
	{
	}

	/**
	 * @return the wider of two numeric classes
	 */
	public static Class<?> getResultType(Class<?> left, Class<?> right)
	{
		// Ties go to left. For example, Integer (0) against Double (2) gives Double, and Long
		// against Long gives the left Long.
		return width(left) >= width(right) ? left : right;
	}

	/**
	 * @return a function that turns values of the source class (or null) into values of the target class
	 */
	public static Function<Object, Object> getCastFunction(Class<?> targetClass, Class<?> sourceClass)
	{
		// Called only to validate the source class, so a non-numeric source throws here even
		// though the width itself is not used.
		width(sourceClass);
		if (targetClass == Long.class)
		{
			return value -> value == null ? null : ((Number) value).longValue();
		}
		else if (targetClass == Double.class)
		{
			return value -> value == null ? null : ((Number) value).doubleValue();
		}
		else if (targetClass == BigDecimal.class)
		{
			// BigDecimal.valueOf(Double) goes through the double's shortest string form, so 0.1
			// becomes exactly 0.1. Integer and Long go through longValue.
			return value -> value == null ? null
				: value instanceof BigDecimal ? (BigDecimal) value
				: value instanceof Double ? BigDecimal.valueOf((Double) value) : BigDecimal.valueOf(((Number) value).longValue());
		}
		else if (targetClass == Integer.class)
		{
			return value -> value == null ? null : ((Number) value).intValue();
		}
		// Reached for any target class other than the four numeric ones.
		throw new SourceException(String.format("Not numeric %s", targetClass));
	}

	private static int width(Class<?> clazz)
	{
		// indexOf matches with equals, so primitive classes such as int.class, and any other
		// Number class, get -1.
		int width = WIDTH_ORDER.indexOf(clazz);
		if (width < 0)
		{
			throw new SourceException(String.format("Not numeric %s", clazz));
		}
		return width;
	}
}

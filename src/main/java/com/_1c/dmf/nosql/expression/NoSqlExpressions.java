/*
 * Builds in-memory filter conditions as lambdas over a document's property map. Composite
 * conditions copy their operand lists when built, and every ordering comparison goes through
 * compare, where any null side means no match and numbers of different classes compare by decimal
 * value.
 */
package com._1c.dmf.nosql.expression;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Factory of NoSQL filter conditions.
 */
public final class NoSqlExpressions {

	private NoSqlExpressions() {
	}

	/**
	 * An empty list gives a condition that is always true, because allMatch on an empty stream is
	 * true; the copy rejects null operands.
	 */
	public static INoSqlExpression and(List<INoSqlExpression> expressions) {
		ImmutableList<INoSqlExpression> operands = ImmutableList.copyOf(expressions);
		return properties -> operands.stream().allMatch(e -> e.test(properties));
	}

	/**
	 * An empty list gives a condition that is always false.
	 */
	public static INoSqlExpression or(List<INoSqlExpression> expressions) {
		ImmutableList<INoSqlExpression> operands = ImmutableList.copyOf(expressions);
		return properties -> operands.stream().anyMatch(e -> e.test(properties));
	}

	/**
	 * The values are read from the iterator once, when the condition is built.
	 */
	public static INoSqlExpression in(String property, Iterator<?> values) {
		List<Object> valueList = Lists.newArrayList(values);
		return properties -> {
			Object value = properties.get(property);
			// A missing or null property never matches, even when the list holds null; matching
			// uses equals, so Integer 1 and Long 1 differ here, unlike in eq.
			return value != null && valueList.stream().anyMatch(v -> Objects.equals(v, value));
		};
	}

	public static INoSqlExpression not(INoSqlExpression expression) {
		return properties -> !expression.test(properties);
	}

	/**
	 * The comparisons below are false when the property is missing or null.
	 */
	public static INoSqlExpression eq(String property, Object value) {
		return properties -> {
			Integer result = compare(properties.get(property), value);
			// A null result from compare makes every comparison false, so not(eq(...)) is true for
			// a document that lacks the property.
			return result != null && result == 0;
		};
	}

	public static INoSqlExpression gt(String property, Object value) {
		return properties -> {
			Integer result = compare(properties.get(property), value);
			return result != null && result > 0;
		};
	}

	public static INoSqlExpression gte(String property, Object value) {
		return properties -> {
			Integer result = compare(properties.get(property), value);
			return result != null && result >= 0;
		};
	}

	public static INoSqlExpression lt(String property, Object value) {
		return properties -> {
			Integer result = compare(properties.get(property), value);
			return result != null && result < 0;
		};
	}

	public static INoSqlExpression lte(String property, Object value) {
		return properties -> {
			Integer result = compare(properties.get(property), value);
			return result != null && result <= 0;
		};
	}

	/**
	 * Both bounds are included; strings are compared ignoring case.
	 */
	public static INoSqlExpression between(String property, Object min, Object max) {
		return properties -> {
			Object value = properties.get(property);
			// Case is ignored only when the value and both bounds are strings; for example "b"
			// lies between "A" and "C".
			if (value instanceof String && min instanceof String && max instanceof String) {
				return ((String) value).compareToIgnoreCase((String) min) >= 0
						&& ((String) value).compareToIgnoreCase((String) max) <= 0;
			}
			Integer fromMin = compare(value, min);
			Integer toMax = compare(value, max);
			return fromMin != null && toMax != null && fromMin >= 0 && toMax <= 0;
		};
	}

	/**
	 * Numbers of different classes compare by value.
	 *
	 * @return null when either value is null
	 */
	@SuppressWarnings("unchecked")
	private static Integer compare(Object value, Object other) {
		if (value == null || other == null) {
			return null;
		}
		if (value instanceof Number && other instanceof Number) {
			// Going through toString and BigDecimal makes 1 and 1.0 compare as 0; a NaN or
			// infinite double has a text form that BigDecimal rejects with NumberFormatException.
			return new BigDecimal(value.toString()).compareTo(new BigDecimal(other.toString()));
		}
		// Values that are not both numbers must be mutually comparable; comparing a String with a
		// Number throws ClassCastException.
		return ((Comparable<Object>) value).compareTo(other);
	}
}

package com._1c.dmf.nosql.expression;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Factory of NoSQL filter conditions.
 */
public final class NoSqlExpressions {

	private NoSqlExpressions() {
	}

	public static INoSqlExpression and(List<INoSqlExpression> expressions) {
		ImmutableList<INoSqlExpression> operands = ImmutableList.copyOf(expressions);
		return properties -> operands.stream().allMatch(e -> e.test(properties));
	}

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
			return value != null && valueList.stream().anyMatch(v -> Objects.equals(v, value));
		};
	}
}

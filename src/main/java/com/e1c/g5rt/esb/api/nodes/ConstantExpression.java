/*
 * Wraps a fixed value as an expression that ignores its inputs. It keeps the source text alongside
 * the value. Factory methods cover strings, booleans, durations, whole numbers and any other type;
 * the constructor is private, so every instance comes from these factories.
 */
package com.e1c.g5rt.esb.api.nodes;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.threeten.bp.Duration;

public final class ConstantExpression<T> implements IExpression<T> {
	
	/**
	 * For strings the value serves as its own source text, so string("abc") reports "abc" for
	 * both.
	 */
	public static IExpression<String> string(String value) {
		return new ConstantExpression<>(value, value);
	}
	
	public static IExpression<Boolean> bool(String sourceExpression, boolean value) {
		return new ConstantExpression<>(sourceExpression, value);
	}
	
	public static IExpression<Duration> duration(String sourceExpression, Duration value) {
		return new ConstantExpression<>(sourceExpression, value);
	}
	
	/**
	 * The int is widened with BigDecimal.valueOf, so 5 becomes 5 with scale 0.
	 */
	public static IExpression<BigDecimal> number(String sourceExpression, int value) {
		return new ConstantExpression<>(sourceExpression, BigDecimal.valueOf(value));
	}
	
	/**
	 * Returns a raw IExpression, so the compiler does not check the value type at call sites.
	 */
	public static <T> IExpression create(String sourceExpression, T value) {
		return new ConstantExpression<>(sourceExpression, value);
	}

	private ConstantExpression(String sourceExpression, T value) {
		this.sourceExpression = sourceExpression;
		this.value = value;
	}
	
	private final String sourceExpression;
	private final T value;

	@Override
	public String getSourceExpression() {
		return sourceExpression;
	}

	@Override
	public boolean isConstantValue() {
		return true;
	}

	@Override
	public boolean hasProcessParameter() {
		return false;
	}

	@Override
	public T evaluate(Map<UUID, Object> properties) {
		return value;
	}

	@Override
	public Set<UUID> getParticipantsProperties() {
		// Always empty, since a constant depends on no participant properties.
		return Collections.emptySet();
	}

}

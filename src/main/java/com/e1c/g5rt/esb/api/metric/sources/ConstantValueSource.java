/*
 * Wraps a single fixed value and compares by that value, so two sources with equal values are
 * equal.
 */
package com.e1c.g5rt.esb.api.metric.sources;

import com.google.common.base.Objects;

/**
 * A fixed value.
 */
public final class ConstantValueSource implements IValueSource {

	private final Object value;

	public ConstantValueSource(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}

	@Override
	public boolean equals(Object o) {
		// Objects.equal allows a null value: two sources that both hold null are equal.
		return this == o || (o instanceof ConstantValueSource && Objects.equal(value, ((ConstantValueSource) o).value));
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(value);
	}

	@Override
	public String toString() {
		return "ConstantValueSource{value=" + value + '}';
	}

	@Override
	public <T> T accept(IValueSourceVisitor<T> visitor) {
		return visitor.visit(this);
	}
}

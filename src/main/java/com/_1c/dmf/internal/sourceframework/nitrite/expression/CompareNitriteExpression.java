/*
 * Base class for comparisons of a named column with a SourceExpression value. The concrete
 * subclass names the operator. Equality and hashing include the exact runtime class, so different
 * operators on the same column and value stay distinct.
 */
package com._1c.dmf.internal.sourceframework.nitrite.expression;

import com._1c.dmf.source.NitriteExpression;
import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * A comparison of a column value with a value.
 */
public abstract class CompareNitriteExpression extends NitriteExpression {
	private static final long serialVersionUID = 1L;

	private final String columnName;
	private final SourceExpression value;

	protected CompareNitriteExpression(String columnName, SourceExpression value) {
		Preconditions.checkNotNull(columnName, "columnName must not be null");
		// A null column name or value is rejected at construction, so equals and hashCode can
		// dereference both fields without checks.
		Preconditions.checkNotNull(value, "value must not be null");
		this.columnName = columnName;
		this.value = value;
	}

	public String getColumnName() {
		return columnName;
	}

	public SourceExpression getValue() {
		return value;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Requires the exact same class, so an Eq and a Gt expression with the same column and
		// value are not equal.
		if (o == null || o.getClass() != getClass()) {
			return false;
		}
		CompareNitriteExpression other = (CompareNitriteExpression) o;
		return columnName.equals(other.columnName) && value.equals(other.value);
	}

	@Override
	public int hashCode() {
		// getClass is part of the hash so that the hash stays consistent with the class-sensitive
		// equals.
		return Objects.hash(getClass(), columnName, value);
	}

	@Override
	public String toString() {
		// The subclass name is used as the operator label, for example "EqNitriteExpression(a,
		// 1)".
		return getClass().getSimpleName() + "(" + columnName + ", " + value + ")";
	}
}

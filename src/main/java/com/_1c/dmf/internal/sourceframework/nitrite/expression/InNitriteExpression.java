/*
 * Immutable, serializable membership test of a named column against a list of SourceExpression
 * values. Both the column name and the list are required. Equality and hashing depend on the
 * column name and the list, including order and duplicates.
 */
package com._1c.dmf.internal.sourceframework.nitrite.expression;

import com._1c.dmf.source.NitriteExpression;
import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Objects;

/**
 * Holds when the column value equals one of the values.
 */
public final class InNitriteExpression extends NitriteExpression {
	private static final long serialVersionUID = 1L;

	private final String columnName;
	private final ImmutableList<SourceExpression> values;

	public InNitriteExpression(String columnName, List<? extends SourceExpression> values) {
		Preconditions.checkNotNull(columnName, "columnName must not be null");
		Preconditions.checkNotNull(values, "values must not be null");
		this.columnName = columnName;
		// Copying into an immutable list fixes the values, so later changes to the caller's list
		// are not seen.
		this.values = ImmutableList.copyOf(values);
	}

	public String getColumnName() {
		return columnName;
	}

	public ImmutableList<SourceExpression> getValues() {
		return values;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// An instanceof check is enough because the class is final.
		if (!(o instanceof InNitriteExpression)) {
			return false;
		}
		InNitriteExpression other = (InNitriteExpression) o;
		// List equality is order-sensitive, so the same values given in a different order are not
		// equal.
		return columnName.equals(other.columnName) && values.equals(other.values);
	}

	@Override
	public int hashCode() {
		return Objects.hash(columnName, values);
	}

	@Override
	public String toString() {
		// Produces text such as "c in [1, 2]".
		return columnName + " in " + values;
	}
}

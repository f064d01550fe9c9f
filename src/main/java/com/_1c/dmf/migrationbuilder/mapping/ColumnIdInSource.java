/*
 * Value object pairing an expression with its column id in the mapping, usable as a hash key.
 * Equality and hash use both parts, and equals requires the exact same runtime class, so a
 * subclass instance never equals a base instance.
 */
package com._1c.dmf.migrationbuilder.mapping;

import com.google.common.base.Preconditions;

/**
 * A column of a row source: the expression that gives its value and its id in the mapping.
 */
public class ColumnIdInSource<Expression, ColumnIdInMapping> {
	private final Expression expression;
	private final ColumnIdInMapping idInMapping;

	public ColumnIdInSource(Expression expression, ColumnIdInMapping idInMapping) {
		Preconditions.checkNotNull(expression, "expression must not be null");
		Preconditions.checkNotNull(idInMapping, "idInMapping must not be null");
		this.expression = expression;
		this.idInMapping = idInMapping;
	}

	public Expression getExpression() {
		return expression;
	}

	public ColumnIdInMapping getIdInMapping() {
		return idInMapping;
	}

	@Override
	public String toString() {
		return "(Column for expression " + expression + ": id in mapping " + idInMapping + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		ColumnIdInSource<?, ?> that = (ColumnIdInSource<?, ?>) o;
		return expression.equals(that.expression) && idInMapping.equals(that.idInMapping);
	}

	@Override
	public int hashCode() {
		// For an expression hash of 2 and an id hash of 5 the result is 31*2+5 = 67; swapped parts
		// usually hash differently, and int overflow wraps silently.
		return 31 * expression.hashCode() + idInMapping.hashCode();
	}
}

/*
 * Nitrite filter node that holds when any listed condition holds; NoSqlOptimizer builds it from
 * the two translated branches of an OR, so its list then has exactly two entries.
 */
package com._1c.dmf.internal.sourceframework.nitrite.expression;

import com._1c.dmf.source.NitriteExpression;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Holds when any of the expressions hold.
 */
public final class OrNitriteExpression extends NitriteExpression {
	private static final long serialVersionUID = 1L;

	private final ImmutableList<NitriteExpression> expressions;

	public OrNitriteExpression(List<? extends NitriteExpression> expressions) {
		Preconditions.checkNotNull(expressions, "expressions must not be null");
		// Copying into an immutable list means later changes to the caller's list do not reach
		// this node; Guava's copy also rejects null elements.
		this.expressions = ImmutableList.copyOf(expressions);
	}

	public ImmutableList<NitriteExpression> getExpressions() {
		return expressions;
	}

	@Override
	public boolean equals(Object o) {
		// Order matters: or[a, b] is not equal to or[b, a].
		return this == o || o instanceof OrNitriteExpression && expressions.equals(((OrNitriteExpression) o).expressions);
	}

	@Override
	public int hashCode() {
		return expressions.hashCode();
	}

	@Override
	public String toString() {
		// The list's own text supplies the brackets, giving for example or[a, b].
		return "or" + expressions;
	}
}

/*
 * Nitrite filter node that negates one non-null operand; equality, hash and text all follow the
 * operand, so negations of equal operands are equal.
 */
package com._1c.dmf.internal.sourceframework.nitrite.expression;

import com._1c.dmf.source.NitriteExpression;
import com.google.common.base.Preconditions;

/**
 * Holds when the operand does not.
 */
public final class NotNitriteExpression extends NitriteExpression {
	private static final long serialVersionUID = 1L;

	private final NitriteExpression operand;

	public NotNitriteExpression(NitriteExpression operand) {
		Preconditions.checkNotNull(operand, "operand must not be null");
		this.operand = operand;
	}

	public NitriteExpression getOperand() {
		return operand;
	}

	@Override
	public boolean equals(Object o) {
		// && binds tighter than ||, so the operands are compared only after the type check passes.
		return this == o || o instanceof NotNitriteExpression && operand.equals(((NotNitriteExpression) o).operand);
	}

	@Override
	public int hashCode() {
		// The bitwise complement keeps not(x) from hashing the same as x, while staying consistent
		// with equals.
		return ~operand.hashCode();
	}

	@Override
	public String toString() {
		return "not(" + operand + ")";
	}
}

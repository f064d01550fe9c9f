/*
 * Nitrite filter node for a less-than-or-equal test of a named column against a source expression;
 * NoSqlOptimizer builds it from x <= 5 and from the swapped form 5 >= x.
 */
package com._1c.dmf.internal.sourceframework.nitrite.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * Holds when the column value is less than or equal to the value.
 */
public final class LteNitriteExpression extends CompareNitriteExpression {
	private static final long serialVersionUID = 1L;

	public LteNitriteExpression(String columnName, SourceExpression value) {
		super(columnName, value);
	}
}

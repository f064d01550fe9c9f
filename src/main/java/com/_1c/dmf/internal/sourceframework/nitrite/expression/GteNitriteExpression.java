/*
 * Marks a greater-than-or-equal comparison of a column with a value. All state and null checks
 * live in CompareNitriteExpression.
 */
package com._1c.dmf.internal.sourceframework.nitrite.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * Holds when the column value is greater than or equal to the value.
 */
public final class GteNitriteExpression extends CompareNitriteExpression {
	private static final long serialVersionUID = 1L;

	public GteNitriteExpression(String columnName, SourceExpression value) {
		super(columnName, value);
	}
}

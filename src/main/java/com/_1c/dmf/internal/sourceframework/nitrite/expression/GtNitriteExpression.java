/*
 * Marks a greater-than comparison of a column with a value. All state and null checks live in
 * CompareNitriteExpression.
 */
package com._1c.dmf.internal.sourceframework.nitrite.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * Holds when the column value is greater than the value.
 */
public final class GtNitriteExpression extends CompareNitriteExpression {
	private static final long serialVersionUID = 1L;

	public GtNitriteExpression(String columnName, SourceExpression value) {
		super(columnName, value);
	}
}

/*
 * Marks an equality comparison of a column with a value. All state and null checks live in
 * CompareNitriteExpression.
 */
package com._1c.dmf.internal.sourceframework.nitrite.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * Holds when the column value equals the value.
 */
public final class EqNitriteExpression extends CompareNitriteExpression {
	private static final long serialVersionUID = 1L;

	public EqNitriteExpression(String columnName, SourceExpression value) {
		super(columnName, value);
	}
}

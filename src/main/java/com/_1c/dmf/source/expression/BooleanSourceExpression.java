package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * Expression of boolean type: a condition.
 */
public abstract class BooleanSourceExpression extends SourceExpression {
}

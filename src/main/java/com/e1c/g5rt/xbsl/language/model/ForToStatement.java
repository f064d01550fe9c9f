/*
 * Counting loop: initializer, bound, step and a down-to flag, on top of the loop variable and
 * body.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface ForToStatement extends ForStatement
{
	Expression getInitializer();

	void setInitializer(Expression value);

	boolean isDownTo();

	void setDownTo(boolean value);

	Expression getBound();

	void setBound(Expression value);

	Expression getStep();

	void setStep(Expression value);

}

/*
 * Holds one piece of a parsed binding expression: either constant text, or a named reference to a
 * parameter or to a participant property. The kind is stored in type, and null means constant. The
 * private constructor leaves the three factories as the only way to build a part, so a constant
 * never has a name and a reference always takes one from its caller.
 */
package com.e1c.g5rt.appengine.esb.common.binding;

import com.e1c.annotations.Nullable;

public final class ExpressionPart
{
	private final @Nullable VariableType type;
	private final @Nullable String name;
	private final String expression;

	public static ExpressionPart constant(final String expression)
	{
		return new ExpressionPart(expression, null, null);
	}

	public static ExpressionPart parameter(final String expression, final String name)
	{
		return new ExpressionPart(expression, VariableType.PARAMETERS, name);
	}

	public static ExpressionPart participantProperty(final String expression, final String name)
	{
		return new ExpressionPart(expression, VariableType.PARTICIPANT, name);
	}

	/**
	 * The argument order (expression, type, name) differs from the order the fields are declared
	 * in.
	 */
	private ExpressionPart(final String expression, final @Nullable VariableType type, final @Nullable String name)
	{
		this.type = type;
		this.name = name;
		this.expression = expression;
	}

	/**
	 * @return true, если часть является константой
	 */
	public boolean isConstant()
	{
		// A constant is recognised only by the absence of a variable type.
		return this.type == null;
	}

	/**
	 * @return true, если часть является параметром
	 */
	public boolean isParam()
	{
		return this.type == VariableType.PARAMETERS;
	}

	/**
	 * @return true, если часть является свойством участника
	 */
	public boolean isParticipantProperty()
	{
		return this.type == VariableType.PARTICIPANT;
	}

	public String getExpression()
	{
		return expression;
	}

	public @Nullable String getName()
	{
		return this.name;
	}

	public @Nullable VariableType getType()
	{
		return this.type;
	}
}

/*
 * Immutable holder of one variable's debug data: the constructor stores the name, evaluation
 * index, type, value text, variable reference and the counts of indexed elements and named fields,
 * and each getter returns its stored value unchanged. Nothing is validated, so nulls and any int
 * values pass through as given.
 */
package com.e1c.g5rt.core.debug;

/**
 * A variable as the debugger received it.
 */
public final class StackObjectInfo
	implements IStackObjectInfo
{
	private final String name;
	private final int evaluationIndex;
	private final String type;
	private final String value;
	private final int variableReference;
	private final int numberOfIndexedElements;
	private final int numberOfNamedFields;

	/**
	 * Four of the arguments are ints in a row, so a caller that swaps two of them still compiles;
	 * keep the argument order in step with the field order.
	 */
	public StackObjectInfo(String name, int evaluationIndex, String type, String value, int variableReference,
		int numberOfIndexedElements, int numberOfNamedFields)
	{
		this.name = name;
		this.evaluationIndex = evaluationIndex;
		this.type = type;
		this.value = value;
		this.variableReference = variableReference;
		this.numberOfIndexedElements = numberOfIndexedElements;
		this.numberOfNamedFields = numberOfNamedFields;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public int getEvaluationIndex()
	{
		return evaluationIndex;
	}

	@Override
	public String getType()
	{
		return type;
	}

	@Override
	public String getValue()
	{
		return value;
	}

	@Override
	public int getVariableReference()
	{
		return variableReference;
	}

	@Override
	public int getNumberOfIndexedElements()
	{
		return numberOfIndexedElements;
	}

	@Override
	public int getNumberOfNamedFields()
	{
		return numberOfNamedFields;
	}
}

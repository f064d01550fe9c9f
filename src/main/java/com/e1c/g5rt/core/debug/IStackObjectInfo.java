package com.e1c.g5rt.core.debug;

/**
 * A variable shown by the debugger, with how many children it has.
 */
public interface IStackObjectInfo
{
	String getName();

	/**
	 * The index by which an evaluated value is found again.
	 */
	int getEvaluationIndex();

	/**
	 * The presentation of the type of the value.
	 */
	String getType();

	/**
	 * The presentation of the value.
	 */
	String getValue();

	/**
	 * The identifier by which the children of the value are asked for, or 0 if it has none.
	 */
	int getVariableReference();

	int getNumberOfIndexedElements();

	int getNumberOfNamedFields();
}

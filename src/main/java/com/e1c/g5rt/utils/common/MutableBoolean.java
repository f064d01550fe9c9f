/*
 * Gives lambdas a boolean they can change, since captured locals must stay effectively final;
 * reads and writes are plain, with no synchronization.
 */
package com.e1c.g5rt.utils.common;

/**
 * A holder of a boolean that can be changed, such as by a lambda.
 */
public final class MutableBoolean
{
	private boolean value;

	public MutableBoolean(boolean value)
	{
		this.value = value;
	}

	public boolean getValue()
	{
		return value;
	}

	public void setValue(boolean value)
	{
		this.value = value;
	}

	public void setTrue()
	{
		value = true;
	}

	public void setFalse()
	{
		value = false;
	}

	/**
	 * Combines the value with true by AND, which keeps it as it is.
	 */
	public void andTrue()
	{
		value &= true;
	}
}

/*
 * Lets a lambda replace a value it captured, since captured Java locals must stay effectively
 * final; access is not synchronized.
 */
package com.e1c.g5rt.utils.common;

/**
 * A holder of a value that can be changed, such as by a lambda.
 *
 * @param <T> the type of the value
 */
public final class Mutable<T>
{
	private T value;

	public Mutable(T value)
	{
		this.value = value;
	}

	public T get()
	{
		return value;
	}

	public void set(T value)
	{
		this.value = value;
	}
}

/*
 * A single shared marker that is compared by identity. Its toString gives "null", so messages show
 * it the way JSON writes it.
 */
package com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects;

/**
 * Stands for a JSON null on the parse stack, which holds no nulls.
 */
final class JsonNullValue
{
	static final JsonNullValue INSTANCE = new JsonNullValue();

	private JsonNullValue()
	{
	}

	@Override
	public String toString()
	{
		return "null";
	}
}

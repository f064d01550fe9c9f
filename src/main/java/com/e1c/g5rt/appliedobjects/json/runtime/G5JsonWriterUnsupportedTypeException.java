/*
 * Writer exception for a value whose type has no JSON form. Its message names the value's simple
 * class name.
 */
package com.e1c.g5rt.appliedobjects.json.runtime;

/**
 * A value of a type that has no JSON form.
 */
public class G5JsonWriterUnsupportedTypeException extends G5JsonWriterException
{
	private static final long serialVersionUID = 1L;

	public G5JsonWriterUnsupportedTypeException(Object value)
	{
		// G5JsonWriter turns null into JSON null before any type test, so from there value is
		// never null.
		super(IMessageList.MESSAGES.json_write_unsupported_type(value.getClass().getSimpleName()));
	}
}

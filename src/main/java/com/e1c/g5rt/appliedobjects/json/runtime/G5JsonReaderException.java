/*
 * Applied exception raised by G5JsonReader for syntax errors, I/O failures and values of the wrong
 * kind or form. Its runtime type is the JSON reader exception type, and G5JsonObjectsReadException
 * extends it.
 */
package com.e1c.g5rt.appliedobjects.json.runtime;

import com.e1c.g5rt.appliedobjects.json.common.JsonReaderExceptionG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedExceptionWithUsefulJavaStack;

/**
 * JSON that cannot be read as the requested values.
 */
public class G5JsonReaderException extends G5AppliedExceptionWithUsefulJavaStack
{
	private static final long serialVersionUID = 1L;

	public G5JsonReaderException(String message)
	{
		super(message);
	}

	public G5JsonReaderException(String message, Throwable cause)
	{
		super(message, cause);
	}

	@Override
	public IG5Type getG5Type()
	{
		return JsonReaderExceptionG5Type.INSTANCE;
	}
}

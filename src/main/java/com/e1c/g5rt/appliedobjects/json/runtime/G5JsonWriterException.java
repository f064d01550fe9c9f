/*
 * Applied exception for failures while writing JSON: generator I/O errors, unsupported values and
 * values that contain themselves. Its runtime type is the JSON writer exception type, and the
 * unsupported-type exception extends it.
 */
package com.e1c.g5rt.appliedobjects.json.runtime;

import com.e1c.g5rt.appliedobjects.json.common.JsonWriterExceptionG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedExceptionWithUsefulJavaStack;

/**
 * A value or a sequence of writes that does not make valid JSON.
 */
public class G5JsonWriterException extends G5AppliedExceptionWithUsefulJavaStack
{
	private static final long serialVersionUID = 1L;

	public G5JsonWriterException(String message)
	{
		super(message);
	}

	public G5JsonWriterException(String message, Throwable cause)
	{
		super(message, cause);
	}

	@Override
	public IG5Type getG5Type()
	{
		return JsonWriterExceptionG5Type.INSTANCE;
	}
}

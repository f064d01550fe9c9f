/*
 * Exception for data read failures, which reports its G5 type as DataReadExceptionG5Type and keeps
 * the Java stack trace.
 */
package com.e1c.g5rt.appengine.dataschema.runtime;

import com.e1c.g5rt.appengine.dataschema.common.types.DataReadExceptionG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;

/**
 * Исключение, возникающее при чтении данных.
 */
public final class DataReadG5Exception
	extends G5AppliedException
{

	public DataReadG5Exception(String message, Throwable throwable)
	{
		super(message, throwable);
	}

	public DataReadG5Exception(String message)
	{
		super(message, null);
	}

	public DataReadG5Exception(Throwable throwable)
	{
		// The message is copied from the cause, which must not be null; it may itself be null.
		super(throwable.getMessage(), throwable);
	}

	@Override
	public IG5Type getG5Type()
	{
		return DataReadExceptionG5Type.INSTANCE;
	}

	@Override
	public boolean isJavaStackUseful()
	{
		// Returning true marks the Java stack as useful, so it is kept for this applied exception.
		return true;
	}

}

package com.e1c.g5rt.core.debug;

/**
 * An exception raised in a process under debug: the serialized name of its type and its message.
 */
public final class ExceptionInfo
{
	private final String exceptionTypeName;
	private final String message;

	public ExceptionInfo(String exceptionTypeName, String message)
	{
		this.exceptionTypeName = exceptionTypeName;
		this.message = message;
	}

	public String getExceptionTypeName()
	{
		return exceptionTypeName;
	}

	public String getMessage()
	{
		return message;
	}
}

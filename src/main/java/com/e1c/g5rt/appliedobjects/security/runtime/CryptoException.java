/*
 * Runtime failure of a cryptographic operation, raised with a message and optionally the
 * underlying cause, and exposed to applied code as CryptoExceptionG5Type.
 */
package com.e1c.g5rt.appliedobjects.security.runtime;

import com.e1c.g5rt.appliedobjects.security.common.CryptoExceptionG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedExceptionWithUsefulJavaStack;

/**
 * A cryptographic operation that failed.
 */
public class CryptoException extends G5AppliedExceptionWithUsefulJavaStack
{
	private static final long serialVersionUID = 1L;

	public CryptoException(String message)
	{
		super(message);
	}

	public CryptoException(String message, Throwable cause)
	{
		super(message, cause);
	}

	@Override
	public IG5Type getG5Type()
	{
		return CryptoExceptionG5Type.INSTANCE;
	}
}

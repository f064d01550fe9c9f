/*
 * Carries a thread interruption as an unchecked exception, so it can pass through code that cannot
 * declare InterruptedException. throwOnThreadInterrupted polls the current thread, and
 * throwOnInterrupted turns a caught throwable into this exception.
 */
package com.e1c.g5rt.exceptions.common;

/**
 * Thrown, unchecked, when the work of a thread is interrupted.
 */
public class G5InterruptedException
	extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public G5InterruptedException()
	{
	}

	public G5InterruptedException(Throwable cause)
	{
		super(cause);
	}

	/**
	 * Throws when the current thread has been interrupted; the interruption stays marked on the
	 * thread.
	 */
	public static void throwOnThreadInterrupted()
	{
		if (Thread.currentThread().isInterrupted())
		{
			throw new G5InterruptedException();
		}
	}

	/**
	 * Throws when the exception tells of an interruption: an {@link InterruptedException}, whose
	 * interruption is marked on the current thread again, or a G5InterruptedException, which is
	 * thrown as it is. Returns for any other exception.
	 */
	public static void throwOnInterrupted(Throwable exception)
	{
		if (exception instanceof G5InterruptedException)
		{
			throw (G5InterruptedException)exception;
		}
		if (exception instanceof InterruptedException)
		{
			// Throwing InterruptedException cleared the thread's interrupted status, so interrupt
			// sets it again before the unchecked rethrow; code further up can then still detect
			// the interruption.
			Thread.currentThread().interrupt();
			throw new G5InterruptedException(exception);
		}
	}
}

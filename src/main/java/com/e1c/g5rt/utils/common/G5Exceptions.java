/*
 * Rethrows exceptions without wrapping checked ones, finds root causes, and attaches context text
 * to exceptions on their way up. The throwing methods never return normally; their
 * RuntimeException result only lets callers write throw before the call, so the compiler sees that
 * path end.
 */
package com.e1c.g5rt.utils.common;

import com.e1c.g5rt.utils.common.G5ExceptionWithContext.ExceptionContextGroup;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

/**
 * Helpers for exceptions.
 */
public final class G5Exceptions
{
	/**
	 * These are the group and mark used by the text-only throwWithContext.
	 */
	private static final ExceptionContextGroup DEFAULT_GROUP = new ExceptionContextGroup("Context"); //$NON-NLS-1$

	private static final G5ExceptionWithContext.ExceptionContextMark DEFAULT_MARK =
		new G5ExceptionWithContext.ExceptionContextMark("Info"); //$NON-NLS-1$

	private G5Exceptions()
	{
	}

	/**
	 * An action that may throw any exception.
	 */
	@FunctionalInterface
	public interface ThrowingRunnable
	{
		void run() throws Exception;
	}

	/**
	 * Throws the exception as it is, checked or not. Never returns: the result type lets callers
	 * write <code>throw G5Exceptions.throwAsUnchecked(e)</code>.
	 */
	public static RuntimeException throwAsUnchecked(Throwable exception)
	{
		// The type argument makes E RuntimeException, so no throws clause is demanded. The cast is
		// erased and checks nothing, so the original exception object is thrown, checked or not.
		throw G5Exceptions.<RuntimeException> sneakyThrow(exception);
	}

	@SuppressWarnings("unchecked")
	private static <E extends Throwable> E sneakyThrow(Throwable exception) throws E
	{
		throw (E)exception;
	}

	/**
	 * Runs the action; a checked exception of it is thrown unchanged, without being declared.
	 */
	public static void runAsUnchecked(ThrowingRunnable action)
	{
		try
		{
			action.run();
		}
		catch (Exception e)
		{
			// Unchecked exceptions caught here also leave unchanged. An Error is not caught here
			// and passes through on its own.
			throw throwAsUnchecked(e);
		}
	}

	/**
	 * Calls the action; a checked exception of it is thrown unchanged, without being declared.
	 */
	public static <V> V callAsUnchecked(Callable<? extends V> action)
	{
		try
		{
			return action.call();
		}
		catch (Exception e)
		{
			throw throwAsUnchecked(e);
		}
	}

	/**
	 * The last exception in the chain of causes; null for no exception (a dump asked for by hand).
	 */
	public static Throwable getRootCause(Throwable exception)
	{
		Throwable result = exception;
		// Stops at an exception that is its own cause. A null exception ends at once and returns
		// null.
		while (result != null && result.getCause() != null && result.getCause() != result)
		{
			result = result.getCause();
		}
		return result;
	}

	/**
	 * Throws the exception with the text added to its context; see
	 * {@link #throwWithContext(Throwable, ExceptionContextGroup, Consumer)}.
	 */
	public static RuntimeException throwWithContext(Throwable exception, String context)
	{
		throw throwWithContext(exception, DEFAULT_GROUP, b -> b.addContext(DEFAULT_MARK, () -> context));
	}

	/**
	 * Throws the exception with the contexts that the builder adds. An exception with a context
	 * gets them itself; any other is thrown as the cause of a new one of the group. Never returns.
	 */
	public static RuntimeException throwWithContext(Throwable exception, ExceptionContextGroup group,
		Consumer<? super G5ExceptionWithContext> builder)
	{
		// An exception that already carries context keeps its own group, and the group argument
		// then plays no part. Any other exception becomes the cause of a new WrappingException of
		// that group.
		G5ExceptionWithContext result = exception instanceof G5ExceptionWithContext
			? (G5ExceptionWithContext)exception : new WrappingException(group, exception);
		builder.accept(result);
		throw result;
	}

	private static final class WrappingException
		extends G5ExceptionWithContext
	{
		private static final long serialVersionUID = 1L;

		WrappingException(ExceptionContextGroup group, Throwable cause)
		{
			super(group, cause);
		}

		@Override
		protected String getMainContext()
		{
			// The cause's toString, such as "java.io.IOException: disk full", becomes the main
			// context of the message.
			return String.valueOf(getCause());
		}
	}
}

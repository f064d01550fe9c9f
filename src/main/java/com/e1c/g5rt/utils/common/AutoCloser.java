/*
 * Collects resources during a piece of work and closes them together in reverse order of
 * registration. A resource opened later, which may rely on earlier ones, is therefore closed
 * first.
 */
package com.e1c.g5rt.utils.common;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Closes the resources registered with it, the last registered first.
 */
public final class AutoCloser
	implements Closeable
{
	private final Deque<AutoCloseable> resources = new ArrayDeque<>();

	private AutoCloser()
	{
	}

	public static AutoCloser create()
	{
		return new AutoCloser();
	}

	/**
	 * Returns the resource it was given, so it can be registered at the point where it is opened.
	 * A null resource is refused by ArrayDeque with NullPointerException.
	 */
	public <T extends AutoCloseable> T register(T resource)
	{
		resources.push(resource);
		return resource;
	}

	/**
	 * Closes every resource even if some fail; the first failure is thrown with the later ones
	 * suppressed.
	 */
	@Override
	public void close()
	{
		Throwable error = null;
		// Each resource is removed before it is closed, so a second close finds the deque empty
		// and does nothing.
		while (!resources.isEmpty())
		{
			try
			{
				resources.pop().close();
			}
			catch (Throwable e)
			{
				if (error == null)
				{
					error = e;
				}
				else
				{
					error.addSuppressed(e);
				}
			}
		}
		if (error != null)
		{
			// throwAsUnchecked rethrows the first failure unchanged, even a checked one, and
			// carries the later failures as suppressed.
			throw G5Exceptions.throwAsUnchecked(error);
		}
	}
}

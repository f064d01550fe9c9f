/*
 * Runs an action and, only when debug logging is on, logs an entry line before it and an exit line
 * with the elapsed time in milliseconds after it. Three overloads cover actions that return a
 * value, with or without a module path, and void actions with a module path.
 */
package com.e1c.g5rt.executor.ide.internal;

import com.e1c.g5rt.executor.modules.ModulePath;

import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class IdeExecutorMeasurements
{
	private static final Logger LOGGER = LoggerFactory.getLogger(IdeExecutorMeasurements.class);

	private IdeExecutorMeasurements()
	{
	}

	public static <T> T doWithMeasurement(ModulePath modulePath, String measurementName, Supplier<T> action)
	{
		// The level is checked once up front, so with debug off there are no nanoTime calls or
		// string formatting.
		if (isDebugEnabled())
		{
			LOGGER.debug("-> {} {}", measurementName, modulePath);
			long start = System.nanoTime();
			// If the action throws, the exception propagates and the exit line is never logged.
			T result = action.get();
			long end = System.nanoTime();
			String message = String.format("<- %s %s (%d ms)",
					measurementName, modulePath, getTimeDifInMs(end, start));

			LOGGER.debug(message);

			return result;
		}
		else
		{
			return action.get();
		}
	}

	public static <T> T doWithMeasurement(String measurementName, Supplier<T> action)
	{
		if (isDebugEnabled())
		{
			LOGGER.debug("-> {}", measurementName);
			long start = System.nanoTime();
			T result = action.get();
			long end = System.nanoTime();
			String message = String.format("<- %s (%d ms)", measurementName, getTimeDifInMs(end, start));

			LOGGER.debug(message);

			return result;
		}
		else
		{
			return action.get();
		}
	}
	
	public static void doWithMeasurement(ModulePath modulePath, String measurementName, Runnable runnable)
	{
		if (isDebugEnabled())
		{
			LOGGER.debug("-> {} {}", measurementName, modulePath);
			long start = System.nanoTime();
			runnable.run();
			long end = System.nanoTime();
			String message = String.format("<- %s %s (%d ms)",
					measurementName, modulePath, getTimeDifInMs(end, start));

			LOGGER.debug(message);
		}
		else
		{
			runnable.run();
		}
	}

	private static boolean isDebugEnabled()
	{
		return LOGGER.isDebugEnabled();
	}

	private static long getTimeDifInMs(long end, long start)
	{
		// Integer division truncates: 2,999,999 ns gives 2 ms, and anything under a millisecond
		// reports 0 ms.
		return (end - start) / 1_000_000;
	}
}

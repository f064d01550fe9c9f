/*
 * Times an interval with System.nanoTime: start records the current reading and returns the watch
 * for chaining, and stop converts the nanoseconds since that reading into the watch's unit without
 * resetting it.
 */
package com._1c.chassis.gears.time;

import java.util.concurrent.TimeUnit;

/**
 * Measures the time from {@link #start()} to {@link #stop()} in its unit.
 */
public final class StopWatch
{
	private final TimeUnit unit;
	private long startNanos;

	private StopWatch(TimeUnit unit)
	{
		this.unit = unit;
	}

	/**
	 * A stop watch that tells milliseconds.
	 */
	public static StopWatch newMillisInstance()
	{
		return new StopWatch(TimeUnit.MILLISECONDS);
	}

	public StopWatch start()
	{
		startNanos = System.nanoTime();
		return this;
	}

	/**
	 * @return the time since the start, in the unit of the stop watch
	 */
	public long stop()
	{
		// The conversion truncates, so 1,999,999 elapsed nanoseconds report as 1 millisecond.
		return unit.convert(System.nanoTime() - startNanos, TimeUnit.NANOSECONDS);
	}
}

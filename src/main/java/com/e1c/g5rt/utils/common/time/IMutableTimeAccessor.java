package com.e1c.g5rt.utils.common.time;

/**
 * The time service that {@link TimeService} makes over a clock.
 */
public interface IMutableTimeAccessor
	extends ITimeService
{
}

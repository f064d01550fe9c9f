/*
 * Carries one monitoring event: its time, its kind, and a details object whose concrete type
 * depends on the kind. MonitoringService sets the time from System.currentTimeMillis().
 */
package com._1c.g5.v8.bm.core.internal.monitoring;

import com._1c.g5.v8.bm.core.monitoring.BmMonitoringEventType;
import com._1c.g5.v8.bm.core.monitoring.IBmMonitoringEvent;

final class BmMonitoringEvent
	implements IBmMonitoringEvent
{
	private final long time;
	private final BmMonitoringEventType type;
	private final Object info;

	public BmMonitoringEvent(long time, BmMonitoringEventType type, Object info)
	{
		this.time = time;
		this.type = type;
		this.info = info;
	}

	@Override
	public long getTime()
	{
		return time;
	}

	@Override
	public BmMonitoringEventType getType()
	{
		return type;
	}

	@Override
	public Object getInfo()
	{
		return info;
	}
}

/*
 * Sends the page store's error log entries to the platform logger, passing the message and
 * throwable unchanged.
 */
package com._1c.g5.v8.bm.core.internal.ignite;

import com._1c.g5.v8.bm.core.IBmLogger;

import org.apache.ignite.IgniteLogger;

/**
 * Logger of the page store that writes to the platform's logger.
 */
public final class DelegatingIgniteLogger
	implements IgniteLogger
{
	private final IBmLogger logger;

	public DelegatingIgniteLogger(IBmLogger logger)
	{
		this.logger = logger;
	}

	@Override
	public void error(String msg, Throwable e)
	{
		logger.logError(msg, e);
	}
}

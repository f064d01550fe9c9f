/*
 * Turns client-side log messages into exception info records and hands each one, together with an
 * SLF4J logger picked by the message's logger name, to the unhandled exception handler.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime.internal;

import com.e1c.g5rt.appengine.core.runtime.api.IUnhandledExceptionHandler;
import com.e1c.g5rt.appengine.ui.misc.common.ClientLogLevel;
import com.e1c.g5rt.appengine.ui.misc.runtime.ClientLogMessage;
import com.e1c.g5rt.appengine.ui.misc.runtime.ClientLogsRequestParameters;
import com.e1c.g5rt.appengine.ui.misc.runtime.ILoggerService;
import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.utils.common.G5Strings;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.event.Level;
import org.threeten.bp.Instant;

/**
 * Implementation of ILoggerService that registers client log messages with the unhandled exception handler.
 */
public final class ErrorLogsService implements ILoggerService
{
	private final IUnhandledExceptionHandler exceptionHandler;
	private final IUnhandledExceptionHandler.IExceptionInfoFactory exceptionInfoFactory;

	@Inject
	public ErrorLogsService(IUnhandledExceptionHandler exceptionHandler,
		IUnhandledExceptionHandler.IExceptionInfoFactory exceptionInfoFactory)
	{
		this.exceptionHandler = exceptionHandler;
		this.exceptionInfoFactory = exceptionInfoFactory;
	}

	/**
	 * Messages are registered in list order, one register call each, and a null or blank logger
	 * name registers with a null logger. For names a, a, b and a blank one, LoggerFactory is asked
	 * for a and for b once each, and the last message gets null.
	 */
	@Override
	public void saveLogs(ClientLogsRequestParameters parameters)
	{
		Logger prevLogger = null;
		for (ClientLogMessage message : parameters.getMessages())
		{
			// Reuse the previous logger while consecutive messages share its name
			if (prevLogger == null || !prevLogger.getName().equals(message.loggerName))
				prevLogger = G5Strings.isNullOrBlank(message.loggerName) ? null : LoggerFactory.getLogger(message.loggerName);
			IUnhandledExceptionHandler.IExceptionInfo info = getExceptionInfo(exceptionInfoFactory, message);
			exceptionHandler.register(info, prevLogger);
		}
	}

	/**
	 * Every message is filed with GENERAL importance, and its client timestamp in epoch
	 * milliseconds becomes an Instant.
	 */
	public static IUnhandledExceptionHandler.IExceptionInfo getExceptionInfo(
		IUnhandledExceptionHandler.IExceptionInfoFactory exceptionInfoFactory, ClientLogMessage message)
	{
		return exceptionInfoFactory.createExceptionInfo(EventImportance.GENERAL, message.message,
			message.errorId, message.errorNature, getLoggingLevel(message.level), message.errorAsBslStack, message.errorAsStack,
			Instant.ofEpochMilli(message.instant));
	}

	/**
	 * SLF4J has no fatal level, so Fatal shares ERROR, and any value not listed falls to INFO. A
	 * null level throws NullPointerException at the switch.
	 */
	private static Level getLoggingLevel(ClientLogLevel level)
	{
		switch (level)
		{
		case Debug:
			return Level.DEBUG;
		case Trace:
			return Level.TRACE;
		case Warn:
			return Level.WARN;
		case Error:
			return Level.ERROR;
		case Fatal:
			return Level.ERROR;
		default:
			return Level.INFO;
		}
	}

}

/*
 * Turns every client log message of a request into an event-log entry and registers it with the
 * request event log, one entry per message in list order. Per-message data (level, time, logger
 * name, text, stack) is combined with request-wide data (user agent, platform type, client ID),
 * which is copied into every entry. The message level sets both the entry's importance, through
 * fromClientLogLevel, and its logger-level text.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime.internal;

import com.e1c.g5rt.appengine.core.runtime.api.IRequestEventLog;
import com.e1c.g5rt.appengine.ui.misc.common.ClientLogLevel;
import com.e1c.g5rt.appengine.ui.misc.common.eventlog.ClientLogEventBuilder;
import com.e1c.g5rt.appengine.ui.misc.runtime.ClientLogMessage;
import com.e1c.g5rt.appengine.ui.misc.runtime.ClientLogsRequestParameters;
import com.e1c.g5rt.appengine.ui.misc.runtime.ILoggerService;
import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.clientapi.EventInfo;

import javax.inject.Inject;

import org.threeten.bp.Instant;

/**
 * Сервис записи клиентских логов в ЖТР.
 */
public class EventLogService implements ILoggerService {
	/**
	 * Receives each built event. It is supplied by injection.
	 */
	private final IRequestEventLog eventLog;

	@Inject
	EventLogService(IRequestEventLog eventLog) {
		this.eventLog = eventLog;
	}

	@Override
	public void saveLogs(ClientLogsRequestParameters parameters) {
		// An empty message list registers nothing. Each message is registered on its own, so
		// entries already registered stay if a later one fails.
		for (ClientLogMessage message : parameters.getMessages()) {
			EventInfo event = createEventFromMessage(message, parameters);
			eventLog.register(event, null);
		}
	}

	/**
	 * message.instant is read as epoch milliseconds. For example, 1500 becomes 1.5 seconds after
	 * the epoch.
	 */
	private static EventInfo createEventFromMessage(ClientLogMessage message,
			ClientLogsRequestParameters parameters) {
		return ClientLogEventBuilder
				.create()
				.setImportance(fromClientLogLevel(message.level))
				.setLoggerLevel(message.level.toString())
				.setUserAgent(parameters.getUserAgent())
				.setPlatformType(parameters.getPlatformType())
				.setClientId(parameters.getClientID())
				.setEventDate(Instant.ofEpochMilli(message.instant))
				.setLoggerName(message.loggerName)
				.setMessage(message.message)
				.setInternalExceptionInfo(message.errorAsStack)
				.build();
	}

	/**
	 * Trace and Debug map to MINOR, Warn and Error to MAJOR, and Fatal to CRITICAL. Any other
	 * constant falls to GENERAL. A null level throws NullPointerException at the switch.
	 */
	public static EventImportance fromClientLogLevel(ClientLogLevel level) {
		switch (level) {
		case Debug:
		case Trace:
			return EventImportance.MINOR;
		case Warn:
		case Error:
			return EventImportance.MAJOR;
		case Fatal:
			return EventImportance.CRITICAL;
		default:
			return EventImportance.GENERAL;
		}
	}
}

/*
 * Writes log messages sent by a client into the server's SLF4J logging, one log call per message.
 * Each call carries the message's timestamp, the sender's user, client, platform and user-agent
 * details, the text and the stack trace. The service holds no state between calls, so one
 * process-wide instance serves all requests.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.ui.misc.runtime.ClientLogMessage;
import com.e1c.g5rt.appengine.ui.misc.runtime.ClientLogsRequestParameters;
import com.e1c.g5rt.appengine.ui.misc.runtime.ILoggerService;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.threeten.bp.Instant;

/**
 * Process scope is enough because saveLogs keeps all its state in local variables.
 */
@ProcessScope
public final class ClientLogsService implements ILoggerService {

  /**
   * Seven placeholders, filled in order by the seven arguments passed at every log call below.
   */
  private static final String MESSAGE_FORMAT =
      "{} UserInfo: (Name: {}, ClientID: {}, Platform: {}, UserAgent: {})," +
      " Message: {}, StackTrace: {}";

  @Inject
  ClientLogsService() {
  }

  @Override
  public void saveLogs(ClientLogsRequestParameters logsRequestParams) {
    // The current name and logger let runs of messages with the same logger name share one lookup;
    // for names A, A, B, A the factory is queried three times.
    String currentLoggerName = "";
    Logger logger = null;
    for (ClientLogMessage message : logsRequestParams.getMessages()) {
      // The null test forces a lookup for the first message, whose name could otherwise equal the
      // initial placeholder and leave the logger unset.
      if (logger == null || !currentLoggerName.equals(message.loggerName)) {
        currentLoggerName = message.loggerName;
        logger = LoggerFactory.getLogger(currentLoggerName);
      }
      // The client sends time as epoch milliseconds; converting to Instant makes the first
      // placeholder print as an ISO-8601 timestamp.
      Instant instant = Instant.ofEpochMilli(message.instant);
      // Whether each message is written still depends on the level configured for its named
      // logger.
      switch (message.level) {
        case Trace:
          logger.trace(MESSAGE_FORMAT,
              instant,
              logsRequestParams.getUsername(),
              logsRequestParams.getClientID(),
              logsRequestParams.getPlatformType(),
              logsRequestParams.getUserAgent(),
              message.message, message.errorAsStack);
          break;
        case Debug:
          logger.debug(MESSAGE_FORMAT,
              instant,
              logsRequestParams.getUsername(),
              logsRequestParams.getClientID(),
              logsRequestParams.getPlatformType(),
              logsRequestParams.getUserAgent(),
              message.message, message.errorAsStack);
          break;
        case Warn:
          logger.warn(MESSAGE_FORMAT, instant,
              logsRequestParams.getUsername(),
              logsRequestParams.getClientID(),
              logsRequestParams.getPlatformType(),
              logsRequestParams.getUserAgent(),
              message.message, message.errorAsStack);
          break;
        case Error:
          logger.error(MESSAGE_FORMAT, instant,
              logsRequestParams.getUsername(),
              logsRequestParams.getClientID(),
              logsRequestParams.getPlatformType(),
              logsRequestParams.getUserAgent(),
              message.message, message.errorAsStack);
          break;
        // Any level not matched above is written at info level.
        default:
          logger.info(MESSAGE_FORMAT, instant,
              logsRequestParams.getUsername(),
              logsRequestParams.getClientID(),
              logsRequestParams.getPlatformType(),
              logsRequestParams.getUserAgent(),
              message.message, message.errorAsStack);
          break;
      }
    }
  }

}

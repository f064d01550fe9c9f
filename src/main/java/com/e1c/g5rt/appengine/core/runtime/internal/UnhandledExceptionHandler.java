/*
 * Turns an exception raised while serving a request into a log record, an optional event-log entry
 * and an Introspection view whose messages depend on whether the request is in support engineer
 * mode. handle builds the exception info in the request's language through the injected factory,
 * registers it unless it was already logged, then picks one of two inner Introspection types. Both
 * register overloads end in the same logging path, which adds the application, principal,
 * container and metadata versions to the message. targetNature reads the request on each call, so
 * the audience follows the request's current mode.
 */
package com.e1c.g5rt.appengine.core.runtime.internal;

import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoProvider;
import com.e1c.g5rt.appengine.core.runtime.IMdVersionProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IRequestEventLog;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.IUnhandledExceptionHandler;
import com.e1c.g5rt.appengine.core.runtime.espi.IContainerInfoProvider;
import com.e1c.g5rt.exceptions.model.ExceptionNature;
import com.e1c.g5rt.exceptions.model.IG5Exception;
import com.e1c.g5rt.types.vals.G5Version;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;

import java.util.Objects;

import javax.inject.Inject;

import org.slf4j.Logger;

/**
 * Обработчик необработанных исключений
 */
public final class UnhandledExceptionHandler implements IUnhandledExceptionHandler
{
	private final IRuntimeRequest request;
	private final IRequestEventLog requestEventLog;
	private final IProjectInfoProvider projectInfo;
	private final IContainerInfoProvider containerInfoProvider;
	private final IExceptionInfoFactory exceptionInfoFactory;
	private final IMdVersionProvider mdVersionProvider;

	/**
	 * @param request
	 *            запрос
	 * @param requestEventLog
	 *            лог запроса
	 * @param containerInfoProvider
	 *            провайдер информации о сервере
	 * @param cfgInfoProvider
	 *            провайдер информации о приложении
	     * @param mdVersionProvider   провайдер текущей версии метаданных
	 */
	@Inject
	UnhandledExceptionHandler(
	    IRuntimeRequest request,
	    IRequestEventLog requestEventLog,
	    IContainerInfoProvider containerInfoProvider,
	    IProjectInfoProvider cfgInfoProvider,
	    IExceptionInfoFactory exceptionInfoFactory,
	    IMdVersionProvider mdVersionProvider)
	{
		this.request = request;
		this.requestEventLog = requestEventLog;
		this.projectInfo = cfgInfoProvider;
		this.containerInfoProvider = containerInfoProvider;
		this.exceptionInfoFactory = exceptionInfoFactory;
		this.mdVersionProvider = mdVersionProvider;
	}

	@Override
	public Introspection handle(Exception e)
	{
		// The info is built before the logging decision so that its error id can go into the
		// returned Introspection even when registration is skipped.
		IExceptionInfo info = exceptionInfoFactory.createExceptionInfo(e, request.getLangAlias());
		if (needRegisterException(e))
		{
			register(info, EXCP_LOGGER);
		}
		if (e instanceof IG5Exception)
		{
			IG5Exception g5Exception = (IG5Exception)e;
			ExceptionNature nature = g5Exception.getNature();
			// When the audience for this request includes the exception's own nature, the
			// exception's own messages are used; otherwise the generic path is taken and the
			// original nature is kept.
			if (targetNature().includes(nature))
			{
				return new IntrospectionForG5Exception(g5Exception, info.getErrorId());
			}
			else
			{
				return new IntrospectionForUnknownException(e, nature, info.getErrorId());
			}
		}
		else
		{
			// Exceptions outside the IG5Exception hierarchy are treated as INTERNAL.
			return new IntrospectionForUnknownException(e, ExceptionNature.INTERNAL, info.getErrorId());
		}
	}

	@Override
	public void register(Exception e, Logger logger)
	{
		IExceptionInfo info = exceptionInfoFactory.createExceptionInfo(e, request.getLangAlias());
		register(info, logger);
	}

	@Override
	public void register(IExceptionInfo info, Logger logger)
	{
		// A null logger falls back to the interface's EXCP_LOGGER, so callers may pass null.
		if (logger == null)
		{
			logger = EXCP_LOGGER;
		}
		G5Version version = null;
		// These defaults keep logging going when project info fails. If getAppInfo throws, version
		// stays null and mdVersion stays "unknown". If only getMdVersion throws, the version is
		// kept and mdVersion stays "unknown". The failure is logged and not rethrown.
		String mdVersion = "unknown";
		try
		{
			version = projectInfo.getAppInfo().version();
			mdVersion = mdVersionProvider.getMdVersion();
		}
		catch (Throwable e)
		{
			logger.error("Error getting project info: ", e);
		}

		try
		{
			String loggerMessage = info.getLoggerMessage(
			    request.getApplicationId(),
			    version,
			    request.getPrincipal(),
			    containerInfoProvider.getVersion(),
			    mdVersion);
			// The message is written at the level the info asks for; an unrecognised level is
			// written as a warning, after a note that names that level.
			switch (info.getLoggingLevel())
			{
				case ERROR:
					logger.error(loggerMessage);
					break;
				case WARN:
					logger.warn(loggerMessage);
					break;
				case INFO:
					logger.info(loggerMessage);
					break;
				case DEBUG:
					logger.debug(loggerMessage);
					break;
				case TRACE:
					logger.trace(loggerMessage);
					break;
				default:
					logger.warn("Unknown level {}", info.getLoggingLevel());
					logger.warn(loggerMessage);
			}
			// The event-log entry is written only after the logger call, and only for info that
			// permits an event for an unhandled exception.
			if (info.canCreateEventForUnhandled())
			{
				requestEventLog.register(info.createEventInfo(), null);
			}
		}
		catch (Throwable e)
		{
			// Failures while building the message, logging it or writing the event are logged and
			// then rethrown, unlike the project info failure above.
			logger.error("Error register failed: ", e);
			throw e;
		}
	}

	/**
	 * Returns false only for a G5AppliedException that reports it was already logged; any other
	 * exception is registered.
	 */
	private static boolean needRegisterException(Exception exception)
	{
		if (exception instanceof G5AppliedException)
		{
			return !((G5AppliedException)exception).isAlreadyLogged();
		}
		else
		{
			return true;
		}
	}

	/**
	 * Used only when the current audience includes the exception's nature. It passes message
	 * requests to the exception, and returns the generic internal error text for an audience that
	 * the exception's nature does not include.
	 */
	private final class IntrospectionForG5Exception implements Introspection
	{
		private final IG5Exception e;
		private final String errorId;

		private IntrospectionForG5Exception(IG5Exception e, String errorId)
		{
			this.e = e;
			this.errorId = errorId;
		}

		@Override
		public String getCurrentMessage()
		{
			// targetNature returns only FOR_END_USER or FOR_SUPPORT_ENGINEER, so the default
			// branch only guards against other values.
			ExceptionNature targetNature = targetNature();
			switch (targetNature)
			{
				case FOR_END_USER:
					return getMessageForEndUser();
				case FOR_SUPPORT_ENGINEER:
					return getMessageForSupportEngineer();
				default:
					throw new IllegalArgumentException(Objects.toString(targetNature));
			}
		}

		@Override
		public String getMessageForEndUser()
		{
			if (ExceptionNature.FOR_END_USER.includes(e.getNature()))
			{
				return e.getMessageForEndUser();
			}
			else
			{
				return com.e1c.g5rt.appengine.core.runtime.IMessageList.Messages.internal_error();
			}
		}

		@Override
		public String getMessageForSupportEngineer()
		{
			if (ExceptionNature.FOR_SUPPORT_ENGINEER.includes(e.getNature()))
			{
				return e.getMessageForSupportEngineer();
			}
			else
			{
				return com.e1c.g5rt.appengine.core.runtime.IMessageList.Messages.internal_error();
			}
		}

		@Override
		public String getErrorId()
		{
			return errorId;
		}

		@Override
		public Exception getException()
		{
			return e.getException();
		}

	}

	/**
	 * Covers non-G5 exceptions and G5 exceptions whose nature the audience does not include. The
	 * recorded nature, not the exception, decides whether the raw getMessage text is shown or
	 * replaced by the generic internal error text.
	 */
	private final class IntrospectionForUnknownException implements Introspection
	{
		private final Exception e;
		private final ExceptionNature nature;
		private final String errorId;

		private IntrospectionForUnknownException(Exception e, ExceptionNature nature, String errorId)
		{
			this.e = e;
			this.nature = nature;
			this.errorId = errorId;
		}

		@Override
		public String getCurrentMessage()
		{
			ExceptionNature targetNature = targetNature();
			switch (targetNature)
			{
				case FOR_END_USER:
					return getMessageForEndUser();
				case FOR_SUPPORT_ENGINEER:
					return getMessageForSupportEngineer();
				default:
					throw new IllegalArgumentException(Objects.toString(targetNature));
			}
		}

		@Override
		public String getMessageForEndUser()
		{
			if (ExceptionNature.FOR_END_USER.includes(nature))
			{
				// The raw Java message is returned as it is, so it is null when the exception has
				// none.
				return e.getMessage();
			}
			else
			{
				return com.e1c.g5rt.appengine.core.runtime.IMessageList.Messages.internal_error();
			}

		}

		@Override
		public String getMessageForSupportEngineer()
		{
			if (ExceptionNature.FOR_SUPPORT_ENGINEER.includes(nature))
			{
				return e.getMessage();
			}
			else
			{
				return com.e1c.g5rt.appengine.core.runtime.IMessageList.Messages.internal_error();
			}
		}

		@Override
		public Exception getException()
		{
			return e;
		}

		@Override
		public String getErrorId()
		{
			return errorId;
		}
	}

	/**
	 * Support engineer mode widens the audience; otherwise messages target the end user.
	 */
	private ExceptionNature targetNature()
	{
		if (request.isSupportEngineerMode())
		{
			return ExceptionNature.FOR_SUPPORT_ENGINEER;
		}
		else
		{
			return ExceptionNature.FOR_END_USER;
		}
	}

}

/*
 * Handles unhandled exceptions. handle returns an Introspection carrying the current message,
 * prepared messages for the end user and the support engineer, the error id and the exception.
 * register records an exception, either raw or as an IExceptionInfo, with an optional logger.
 * IExceptionInfoFactory builds IExceptionInfo either from a Throwable and a language alias or from
 * explicit importance, name, data, nature, level, title, message and time. IExceptionInfo holds
 * the error id, user details and exception text, and it supplies the event info, the logging level
 * and the logger message.
 */
package com.e1c.g5rt.appengine.core.runtime.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.appengine.core.variant.shared.identity.IPrincipal;
import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.clientapi.EventInfo;
import com.e1c.g5rt.exceptions.model.ExceptionNature;
import com.e1c.g5rt.types.vals.G5Version;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.event.Level;
import org.threeten.bp.Instant;

/**
 * Обработчик необработанных исключений.
 *
 */
public interface IUnhandledExceptionHandler {

	/**
	 * A shared SLF4J logger named "Exception", declared as an interface constant so it is
	 * available to every implementation.
	 */
	Logger EXCP_LOGGER = LoggerFactory.getLogger("Exception");

	Introspection handle(Exception e);

	/**
	 * The logger argument may be null.
	 */
	void register(Exception e, @Nullable Logger log);

	void register(IExceptionInfo eInfo, @Nullable Logger log);

	interface IExceptionInfoFactory {

		IExceptionInfo createExceptionInfo(Throwable e, LangAlias langAlias);

		IExceptionInfo createExceptionInfo(EventImportance importance,
										   String name,
										   String data,
										   ExceptionNature exceptionNature,
										   Level level,
										   String title,
										   String message,
										   Instant relativeTime);
	}

	interface IExceptionInfo {
		String getErrorId();

		void setUserId(UUID userRefId);

		void setUserPresentation(String userPresentation);

		String getException();

		void setException(String exception);

		boolean canCreateEventForUnhandled();

		EventInfo createEventInfo();

		Level getLoggingLevel();

		String getLoggerMessage(G5ApplicationId applicationId, G5Version version, IPrincipal user, String message, String stacktrace);
	}

	interface Introspection {

		/**
		 * Возвращает текст непосредственно возникшего исключения
		 */
		public String getCurrentMessage();

		/**
		 * Возвращает подготовленное сообщение об ошибке для конечного пользователя
		 */
		public String getMessageForEndUser();

		/**
		 * Возвращает подготовленное сообщение об ошибке для инженера поддержки
		 */
		public String getMessageForSupportEngineer();

		public String getErrorId();

		public Exception getException();

	}

}

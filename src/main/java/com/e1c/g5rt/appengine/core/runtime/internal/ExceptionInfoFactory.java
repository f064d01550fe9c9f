/*
 * Adapts ExceptionInfo to IExceptionInfoFactory. Each method passes its arguments unchanged to the
 * matching ExceptionInfo constructor, so the class holds no state and every call returns a new
 * object.
 */
package com.e1c.g5rt.appengine.core.runtime.internal;

import com.e1c.g5rt.appengine.core.runtime.api.IUnhandledExceptionHandler;
import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.exceptions.model.ExceptionNature;
import com.e1c.g5rt.utils.common.LangAlias;

import org.slf4j.event.Level;
import org.threeten.bp.Instant;

public final class ExceptionInfoFactory implements IUnhandledExceptionHandler.IExceptionInfoFactory {

	@Override
	public IUnhandledExceptionHandler.IExceptionInfo createExceptionInfo(final Throwable e, final LangAlias langAlias) {
		// An IG5Exception supplies nature, logging level and message, while any other throwable
		// becomes INTERNAL at WARN.
		return new ExceptionInfo(e, langAlias);
	}

	@Override
	public IUnhandledExceptionHandler.IExceptionInfo createExceptionInfo(final EventImportance evImportance,
			final String message, final String errorId, final ExceptionNature nature, final Level loggingLevel,
			final String exception, final String exceptionInternal, final Instant clientTime) {
		// A null errorId is derived from clientTime when one is given, and otherwise a new id is
		// generated.
		return new ExceptionInfo(evImportance, message, errorId, nature, loggingLevel, exception, exceptionInternal, clientTime);
	}

}

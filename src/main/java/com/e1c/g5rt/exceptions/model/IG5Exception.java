/*
 * Describes a platform exception through defaults that derive from getNature and getException. The
 * nature decides the logging level and whether the stack is worth printing, and the messages and
 * log info all default to the exception's own message.
 */
package com.e1c.g5rt.exceptions.model;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.LangAlias;

import org.slf4j.event.Level;

/**
 * An exception of the platform, which tells whom its message is meant for. Only exceptions
 * implement it.
 */
public interface IG5Exception
{
	/**
	 * Who the exception is meant for; by default the end user, as for the exceptions that applied
	 * code throws and catches.
	 */
	default ExceptionNature getNature()
	{
		return ExceptionNature.FOR_END_USER;
	}

	default Level getLoggingLevel()
	{
		// Only INTERNAL logs at ERROR; the other two natures log at WARN.
		return getNature() == ExceptionNature.INTERNAL ? Level.ERROR : Level.WARN;
	}

	/**
	 * The message for the end user; by default the message of the exception itself.
	 */
	default String getMessageForEndUser()
	{
		return getException().getMessage();
	}

	default String getMessageForSupportEngineer()
	{
		return getException().getMessage();
	}

	/**
	 * The description of the exception for the log, with names in the language.
	 */
	default String info(LangAlias langAlias)
	{
		return getException().getMessage();
	}

	/**
	 * The identifier of this error, or null for one to be made when it is logged.
	 */
	default @Nullable String getErrorId()
	{
		return null;
	}

	/**
	 * Whether the Java stack tells something to whoever reads the log.
	 */
	default boolean isJavaStackUseful()
	{
		return getNature() == ExceptionNature.INTERNAL;
	}

	/**
	 * The exception itself: implementations are exceptions.
	 */
	default Exception getException()
	{
		// The cast throws ClassCastException if a class that is not an Exception implements this
		// interface. Every default above that calls getException would then fail as well.
		return (Exception)this;
	}
}

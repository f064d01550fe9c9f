package com.e1c.g5rt.exceptions.model;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.LangAlias;

import org.slf4j.event.Level;

/**
 * An exception of the platform, which tells whom its message is meant for.
 */
public interface IG5Exception
{
	ExceptionNature getNature();

	/**
	 * The message of the exception itself; {@link Throwable} gives it.
	 */
	String getMessage();

	default Level getLoggingLevel()
	{
		return getNature() == ExceptionNature.INTERNAL ? Level.ERROR : Level.WARN;
	}

	default String getMessageForEndUser()
	{
		return getMessage();
	}

	default String getMessageForSupportEngineer()
	{
		return getMessage();
	}

	/**
	 * The description of the exception for the log, with names in the language.
	 */
	default String info(LangAlias langAlias)
	{
		return getMessage();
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

	default Exception getException()
	{
		return (Exception)this;
	}
}

/*
 * Marks end-user exceptions, restating the FOR_END_USER nature that IG5Exception already returns
 * by default.
 */
package com.e1c.g5rt.exceptions.model;

/**
 * An exception whose message may be shown to the end user.
 */
public interface IExceptionForEndUser
	extends IG5Exception
{
	@Override
	default ExceptionNature getNature()
	{
		return ExceptionNature.FOR_END_USER;
	}
}

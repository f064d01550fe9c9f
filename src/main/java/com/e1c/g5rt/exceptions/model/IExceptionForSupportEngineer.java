/*
 * Sets the nature to FOR_SUPPORT_ENGINEER, so by IG5Exception's defaults such exceptions log at
 * WARN without a Java stack.
 */
package com.e1c.g5rt.exceptions.model;

/**
 * An exception whose message may be shown to a support engineer, but not to the end user.
 */
public interface IExceptionForSupportEngineer
	extends IG5Exception
{
	@Override
	default ExceptionNature getNature()
	{
		return ExceptionNature.FOR_SUPPORT_ENGINEER;
	}
}

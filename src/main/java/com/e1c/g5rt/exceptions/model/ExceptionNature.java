package com.e1c.g5rt.exceptions.model;

/**
 * Whom the message of an exception is meant for. Each audience also sees what is meant for the
 * audiences before it: a support engineer sees the messages for end users, and INTERNAL covers
 * all.
 */
public enum ExceptionNature
{
	FOR_END_USER, FOR_SUPPORT_ENGINEER, INTERNAL;

	/**
	 * Whether this audience may see a message of the other nature.
	 */
	public boolean includes(ExceptionNature other)
	{
		return other.ordinal() <= ordinal();
	}
}

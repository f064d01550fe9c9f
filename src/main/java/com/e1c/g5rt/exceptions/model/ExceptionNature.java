/*
 * Orders the audiences of exception messages by declaration order, and gives each one a UUID
 * derived from its name.
 */
package com.e1c.g5rt.exceptions.model;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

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
		// Compares ordinals: FOR_SUPPORT_ENGINEER (1) includes FOR_END_USER (0) but not INTERNAL
		// (2). Reordering the constants changes who sees what.
		return other.ordinal() <= ordinal();
	}

	/**
	 * The stable id of the nature, made from its name.
	 */
	public UUID id()
	{
		// The id is name-based, so it is the same on every run but changes if a constant is
		// renamed.
		return UUID.nameUUIDFromBytes(("ExceptionNature." + name()).getBytes(StandardCharsets.UTF_8)); //$NON-NLS-1$
	}
}

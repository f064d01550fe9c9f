/*
 * Pairs a requested breakpoint with a status and an optional message. The private constructor
 * leaves the three factories as the only way to build one. Only error sets a message, so SUCCESS
 * and UNINTENDED answers always carry null.
 */
package com.e1c.g5rt.core.debug;

import com.e1c.annotations.Nullable;

/**
 * The answer to a request for a breakpoint.
 */
public final class BreakpointAnswer
{
	/**
	 * How the request ended.
	 */
	public enum Status
	{
		/** The breakpoint is set where asked. */
		SUCCESS,
		/** The breakpoint is kept, but no code stops at the line yet. */
		UNINTENDED,
		/** The breakpoint is refused. */
		ERROR;
	}

	/**
	 * All the fields are final and set once, so an answer never changes after a factory returns
	 * it.
	 */
	private final BreakpointInfo breakpoint;
	private final Status status;
	private final @Nullable String message;

	private BreakpointAnswer(BreakpointInfo breakpoint, Status status, @Nullable String message)
	{
		this.breakpoint = breakpoint;
		this.status = status;
		this.message = message;
	}

	public static BreakpointAnswer success(BreakpointInfo breakpoint)
	{
		return new BreakpointAnswer(breakpoint, Status.SUCCESS, null);
	}

	public static BreakpointAnswer unintended(BreakpointInfo breakpoint)
	{
		return new BreakpointAnswer(breakpoint, Status.UNINTENDED, null);
	}

	public static BreakpointAnswer error(BreakpointInfo breakpoint, String message)
	{
		return new BreakpointAnswer(breakpoint, Status.ERROR, message);
	}

	public BreakpointInfo getBreakpoint()
	{
		return breakpoint;
	}

	public Status getStatus()
	{
		return status;
	}

	/**
	 * Why the breakpoint is refused, or null.
	 */
	public @Nullable String getMessage()
	{
		return message;
	}
}

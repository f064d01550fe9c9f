/*
 * A plain enum of nine states with no fields or methods; DISABLED alone stands for a process that
 * is not being debugged.
 */
package com.e1c.g5rt.core.debug;

/**
 * What a process under debug is doing.
 */
public enum DebugState
{
	/** Not debugged. */
	DISABLED,
	/** Debugged, no debugger command given yet. */
	DETACHED,
	RUNNING, PAUSE, STEPPING_IN, STEPPING_OUT, STEPPING_OVER, STOPPED,
	/** An expression of the debugger is being evaluated. */
	EVALUATING;
}

/*
 * Has one SUCCESS value and two values that name why a line cannot take a breakpoint.
 */
package com.e1c.g5rt.core.debug;

/**
 * Whether a breakpoint can be set at a line of a module.
 */
public enum BreakpointValidationResult
{
	SUCCESS,
	/** No module has the identifier. */
	NO_SUCH_MODULE,
	/** The line has no code to stop at. */
	LINE_MISS;
}

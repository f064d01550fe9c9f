/*
 * Holds a module id, a line and a hit count, and compares and hashes by all three. Equal requests
 * therefore collapse into one entry in hash-based collections.
 */
package com.e1c.g5rt.core.debug;

import java.util.Objects;

/**
 * A breakpoint that the debugger asks for: the module, the line and the number of hits to let pass.
 */
public class BreakpointInfo
	implements IBreakpoint
{
	private final String debugModuleId;
	private final int lineNumber;
	private final int hitCount;

	public BreakpointInfo(String debugModuleId, int lineNumber, int hitCount)
	{
		this.debugModuleId = debugModuleId;
		this.lineNumber = lineNumber;
		this.hitCount = hitCount;
	}

	public String getDebugModuleId()
	{
		return debugModuleId;
	}

	@Override
	public int getLineNumber()
	{
		return lineNumber;
	}

	public int getHitCount()
	{
		return hitCount;
	}

	@Override
	public boolean equals(Object obj)
	{
		// A null argument fails the instanceof test and gives false. A subclass instance with the
		// same values compares equal, since the test is instanceof rather than getClass.
		if (!(obj instanceof BreakpointInfo))
		{
			return false;
		}
		BreakpointInfo other = (BreakpointInfo)obj;
		return debugModuleId.equals(other.debugModuleId) && lineNumber == other.lineNumber
			&& hitCount == other.hitCount;
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(debugModuleId, lineNumber, hitCount);
	}
}

package com.e1c.g5rt.core.debug;

/**
 * Looks at a running process without debugging it.
 */
public interface IBslProcessObserver
{
	/**
	 * @param includeVariables whether the frames list their local variables too
	 */
	IBslProcessInfo getProcessInfo(boolean includeVariables);
}

package com.e1c.g5rt.core.debug;

import java.util.List;

/**
 * The state of a process at a moment: the Java thread it runs in and its stack, the innermost frame
 * first.
 */
public interface IBslProcessInfo
{
	String getBoundJavaThreadName();

	List<IObserverStackFrame> getFrames();
}

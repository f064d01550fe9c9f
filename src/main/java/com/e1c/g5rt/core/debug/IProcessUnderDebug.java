package com.e1c.g5rt.core.debug;

import com.e1c.g5rt.core.lang.LangAlias;

import java.util.Collection;
import java.util.List;

/**
 * What a debugger does with a process.
 */
public interface IProcessUnderDebug
{
	/**
	 * Why the process last left a stop.
	 */
	enum ExitReason
	{
		NONE, RESUME, STEP, PAUSE;
	}

	/**
	 * The frames of the stack, the innermost first.
	 */
	List<? extends IDebugStackFrame> getFrames();

	void beginDebug(IDebugger debugger);

	void endDebug();

	void resume();

	BreakpointAnswer setBreakpoint(BreakpointInfo info);

	void unsetBreakpoint(String moduleId, int line);

	void clearBreakpoints(String moduleId);

	void stepIn();

	void stepOut();

	void stepOver();

	void pause();

	void stop();

	boolean isStopped();

	void setCallInstrumentation(boolean enable);

	/**
	 * @throws ExpressionException if the expression cannot be compiled or evaluated
	 */
	Object evaluate(String expression, int frameNumber);

	void execute(String expression, int frameNumber);

	Collection<IStackObjectInfo> getStackObjectInfo(int objectId, VariableInfoFilter filter, int start, int count);

	IStackObjectInfo getPresentation(String name, Object value, int frameId);

	IStackObjectInfo setValue(int frameId, int parentVariableId, String name, boolean isIndex, String expression);

	void setLangAlias(LangAlias langAlias);

	ExitReason getExitReason();
}

package com.e1c.g5rt.core.debug;

/**
 * Is told of the events of a process under debug.
 */
public interface IDebugger
{
	void notifyProcessStarted(IRemoteCallerInfo remoteCaller);

	void notifyProcessExited();

	void notifyExceptionRaised(ExceptionInfo exception);

	void notifyBreakpointHit(IBreakpoint breakpoint);

	void notifyMethodEntry(String moduleName, String methodName);

	void notifyMethodInvoked(ICallNotification callNotification);

	void notifyStepFinished(Reason reason);

	void notifyCommandExecuting();
}

/*
 * A checked base exception for debugger failures; subclasses pass their localized text in as the
 * message.
 */
package com.e1c.g5rt.debugger.protocol;

/**
 * A failure of the debugger that the other side is told about; its message is meant for the user.
 */
public class DebuggerException extends Exception {

	private static final long serialVersionUID = 1L;

	public DebuggerException(String message) {
		super(message);
	}
}

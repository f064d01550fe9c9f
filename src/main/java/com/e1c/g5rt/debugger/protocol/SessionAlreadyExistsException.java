/*
 * A checked debugger exception with the localized text for a session id that is already
 * registered.
 */
package com.e1c.g5rt.debugger.protocol;

/**
 * A debug session with the requested id is already registered.
 */
public final class SessionAlreadyExistsException extends DebuggerException {

	private static final long serialVersionUID = 1L;

	public SessionAlreadyExistsException() {
		super(IMessageList.Messages.session_already_exist());
	}
}

/*
 * A checked debugger exception with the localized text for an application that does not exist; the
 * message class comes from the protocol package.
 */
package com.e1c.g5rt.debugger.server;

import com.e1c.g5rt.debugger.protocol.DebuggerException;

/**
 * Debugging is asked for an application that does not exist.
 */
public final class ApplicationDoesNotExistException extends DebuggerException {

	private static final long serialVersionUID = 1L;

	public ApplicationDoesNotExistException() {
		super(com.e1c.g5rt.debugger.protocol.IMessageList.Messages.debug_is_requested_for_nonexistent_application());
	}
}

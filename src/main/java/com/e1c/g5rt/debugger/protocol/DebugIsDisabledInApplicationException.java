/*
 * A checked debugger exception carrying the localized text for an application whose debugging is
 * turned off.
 */
package com.e1c.g5rt.debugger.protocol;

/**
 * The application does not allow debugging.
 */
public final class DebugIsDisabledInApplicationException extends DebuggerException {

	private static final long serialVersionUID = 1L;

	public DebugIsDisabledInApplicationException() {
		super(IMessageList.Messages.debug_is_disabled_in_the_application());
	}
}

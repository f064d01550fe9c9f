package com.e1c.g5rt.appengine.core.accesscontrol.runtime;

/**
 * An IllegalStateException subtype that carries only a message.
 */
public class MethodIsAvailableOnlyInSyncException extends IllegalStateException {

	public MethodIsAvailableOnlyInSyncException(String sMessage) {
		super(sMessage);
	}

}

/*
 * Gives an attached agent's id and the ids of the targets it now runs.
 */
package com.e1c.g5rt.debugger.client;

import java.util.Set;

/**
 * A debug agent attached to the session, with the targets it runs.
 */
public interface IDebugAgent {

	String id();

	Set<String> getDebugTargetIds();
}

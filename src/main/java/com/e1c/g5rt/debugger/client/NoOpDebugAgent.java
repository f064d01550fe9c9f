/*
 * One shared agent with an empty id and an empty, immutable set of target ids, for places where no
 * attached agent matches.
 */
package com.e1c.g5rt.debugger.client;

import java.util.Set;

/**
 * Stands for an agent that is not attached: no id and no targets.
 */
final class NoOpDebugAgent implements IDebugAgent {

	static final NoOpDebugAgent INSTANCE = new NoOpDebugAgent();

	private NoOpDebugAgent() {
	}

	@Override
	public String id() {
		return ""; //$NON-NLS-1$
	}

	@Override
	public Set<String> getDebugTargetIds() {
		return Set.of();
	}
}

/*
 * Holds a fixed snapshot of how many messages each process has handled, keyed by process UUID.
 */
package com.e1c.g5rt.esb.api;

import java.util.Map;
import java.util.UUID;

/**
 * The number of messages each integration process has handled.
 */
public final class ProcessCounters {

	private final Map<UUID, Long> messageCounts;

	public ProcessCounters(Map<UUID, Long> messageCounts) {
		// Copies the map, so later changes to the caller's map are not seen. Map.copyOf throws on
		// null keys or values.
		this.messageCounts = Map.copyOf(messageCounts);
	}

	/**
	 * @return the messages the process has handled, 0 for a process not counted
	 */
	public long getMessageCount(UUID processId) {
		// A process that is not in the map reads as 0, not null.
		return messageCounts.getOrDefault(processId, 0L);
	}
}

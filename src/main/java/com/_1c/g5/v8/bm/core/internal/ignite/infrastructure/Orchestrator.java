/*
 * Declares paired begin and end calls that bracket checkpoint preparation.
 */
package com._1c.g5.v8.bm.core.internal.ignite.infrastructure;

public interface Orchestrator {

	void beginCheckpointPreparation();

	void endCheckpointPreparation();

}

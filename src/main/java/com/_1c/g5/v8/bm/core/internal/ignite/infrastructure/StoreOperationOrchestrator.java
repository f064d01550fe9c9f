/*
 * Declares paired begin and end calls that bracket one store operation.
 */
package com._1c.g5.v8.bm.core.internal.ignite.infrastructure;

public interface StoreOperationOrchestrator {

	void beginOperation();

	void endOperation();

}

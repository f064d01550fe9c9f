/*
 * Lifecycle contract with a start call and a stop call that takes a flush flag.
 */
package com._1c.g5.v8.bm.core.internal;

public interface IAsyncCheckpointRunner
{

	void start();

	void stop(boolean flush);

}

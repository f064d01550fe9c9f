/*
 * Error thrown when a deadlock is detected.
 */
package com._1c.g5.v8.bm.core;

public final class BmDeadlockDetectedException
	extends Error
{

	public BmDeadlockDetectedException()
	{
		// Records no message or cause, and turns off suppression and stack trace capture.
		super(null, null, false, false);
	}
}

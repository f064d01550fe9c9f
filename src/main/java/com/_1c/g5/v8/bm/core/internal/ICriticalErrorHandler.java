/*
 * Single-method callback that receives an Exception as a critical error.
 */
package com._1c.g5.v8.bm.core.internal;

public interface ICriticalErrorHandler
{
	void handleCriticalError(Exception fException);
}

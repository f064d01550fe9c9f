/*
 * Unchecked exception for executor compilation failures. It carries a message and, optionally, a
 * cause.
 */
package com.e1c.g5rt.executor.modules;

public final class ExecutorCompilationException extends RuntimeException {

	public ExecutorCompilationException(String message) {
		super(message);
	}

	public ExecutorCompilationException(String message, Throwable cause) {
		super(message, cause);
	}
}

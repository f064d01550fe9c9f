package com.e1c.g5rt.types.vals.exceptions;

import com.e1c.annotations.Nullable;

/**
 * Turns the exceptions of the platform into exceptions that applied code can catch, and gives
 * them the applied code's stack.
 */
public interface IG5AppliedExceptionWrapper {
	/**
	 * The applied exception for the exception, or null if it is not to be wrapped.
	 */
	@Nullable G5AppliedException wrapException(Throwable exception);

	/**
	 * Records the applied code's stack in the exception.
	 */
	void fillExceptionStack(G5AppliedException exception);
}

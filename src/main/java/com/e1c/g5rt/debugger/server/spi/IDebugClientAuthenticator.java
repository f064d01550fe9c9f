package com.e1c.g5rt.debugger.server.spi;

import com.e1c.annotations.Nullable;

/**
 * Checks a debug client's token.
 */
public interface IDebugClientAuthenticator {

	/**
	 * @param debugToken the token the client sent, or null if it sent none
	 * @return the id of the application the token allows debugging, or null if the token is refused
	 */
	@Nullable
	String authenticateAndGetApplicationId(@Nullable String debugToken);
}

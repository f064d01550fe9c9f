/*
 * Per-client server session holding named attributes. It defines well-known keys for the
 * principal, the authorization token and the auth session id, and can be invalidated.
 */
package com.e1c.g5rt.appengine.core.http.espi;

import com.e1c.annotations.Nullable;

public interface IServerHttpSession {

	String PRINCIPAL_ATTR_NAME = "principal";

	/**
	 * Токен авторизации пользователя
	 */
	String AUTH_TOKEN_ATTR_NAME = "authToken";

	String AUTH_SESSION_ID = "authSessionId";

	<T> void setAttribute(String name, T value);

	@Nullable
	<T> T getAttribute(String name);

	String getId();

	void invalidate();

}

/*
 * Serializable principal that exposes display text, an id text for logs and its identity.
 */
package com.e1c.g5rt.appengine.core.variant.shared.identity;

import java.io.Serializable;

public interface IPrincipal extends Serializable {

	String presentation();

	String idPresentationForLogs();

	IIdentity identity();
}

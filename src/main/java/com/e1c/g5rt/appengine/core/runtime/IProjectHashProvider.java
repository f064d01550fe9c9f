/*
 * Request-scoped source of the project hash string, read by ProjectDescriptionManager.getHash.
 */
package com.e1c.g5rt.appengine.core.runtime;

import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

@RequestScope
public interface IProjectHashProvider {
	
	String getHash();
}

/*
 * Request-scoped source of the metadata version string for the current request.
 */
package com.e1c.g5rt.appengine.core.runtime;

import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

@RequestScope
public interface IMdVersionProvider {

	String getMdVersion();
}

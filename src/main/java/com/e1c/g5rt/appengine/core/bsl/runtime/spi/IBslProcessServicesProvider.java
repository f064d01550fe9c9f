/*
 * Request-scoped supplier of a single service object, typed only as Object.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.spi;

import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

@RequestScope
public interface IBslProcessServicesProvider
{
	Object getService();
}

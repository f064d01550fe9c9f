/*
 * Application-scoped handle with one operation: invalidating all data caches.
 */
package com.e1c.g5rt.appengine.core.cache.api;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;

@ApplicationScope
public interface IDataCachesManager
{
	void invalidateAll();
}

/*
 * Application-scoped handle to invalidate all metadata caches; MdCacheResolver implements it.
 */
package com.e1c.g5rt.appengine.core.cache.api;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;

@ApplicationScope
public interface IMdCachesManager
{
	void invalidateAll();
}

/*
 * Dagger module that builds one MdCacheResolver from the supplied cache factory and provides that
 * same instance both as the cache resolver and as the caches manager.
 */
package com.e1c.g5rt.appengine.core.cache.component;

import com.e1c.g5rt.appengine.core.cache.api.IMdCachesManager;
import com.e1c.g5rt.appengine.core.cache.api.md.IMdCacheResolver;
import com.e1c.g5rt.appengine.core.cache.impl.MdCacheResolver;
import com.e1c.g5rt.appengine.core.cache.spi.ICacheFactory;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;

import dagger.Provides;

@dagger.Module
public class ApplicationCacheServices
{
	private final MdCacheResolver mdCacheResolver;

	public ApplicationCacheServices(ICacheFactory cacheFactory)
	{
		mdCacheResolver = new MdCacheResolver(cacheFactory);
	}

	@ApplicationScope
	@Provides
	public IMdCacheResolver mdCacheResolver()
	{
		return mdCacheResolver;
	}

	@ApplicationScope
	@Provides
	public IMdCachesManager cachesManager()
	{
		// Returns the shared resolver, so the manager and the resolver are always the same object.
		return mdCacheResolver;
	}
}

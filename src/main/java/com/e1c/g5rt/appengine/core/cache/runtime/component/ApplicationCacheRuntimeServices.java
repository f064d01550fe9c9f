/*
 * Module that creates one DataCacheManager per module instance and hands it out as the
 * application-scoped IDataCachesManager. The cache factory it receives backs the data caches only
 * when exclusive database access is on; otherwise NoopCacheFactory.INSTANCE backs them.
 */
package com.e1c.g5rt.appengine.core.cache.runtime.component;

import com.e1c.g5rt.appengine.core.cache.api.IDataCachesManager;
import com.e1c.g5rt.appengine.core.cache.impl.noop.NoopCacheFactory;
import com.e1c.g5rt.appengine.core.cache.runtime.impl.DataCacheManager;
import com.e1c.g5rt.appengine.core.cache.spi.ICacheFactory;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;

import dagger.Provides;

/**
 * Предоставляет сервис работы с кэшами данных на уровне приложения.
 */
@dagger.Module
public class ApplicationCacheRuntimeServices {

    private final DataCacheManager dataCacheManager;

    public ApplicationCacheRuntimeServices(ICacheFactory cacheFactory, boolean exclusiveDBAccess) {
        // без монопольного доступа к базе кэши данных не используются
        dataCacheManager = new DataCacheManager(exclusiveDBAccess ? cacheFactory : NoopCacheFactory.INSTANCE);
    }

    @ApplicationScope
    @Provides
    public IDataCachesManager cachesManager() {
        // Returns the same manager object on every call, so all requests share one registry of
        // data caches.
        return dataCacheManager;
    }
}

/*
 * Binds the request-scoped cache provider interfaces to their implementations: IMdCacheProvider to
 * MdCacheProvider and IDataCacheProvider to DataCacheProvider.
 */
package com.e1c.g5rt.appengine.core.cache.runtime.component;

import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCacheProvider;
import com.e1c.g5rt.appengine.core.cache.runtime.api.md.IMdCacheProvider;
import com.e1c.g5rt.appengine.core.cache.runtime.impl.DataCacheProvider;
import com.e1c.g5rt.appengine.core.cache.runtime.impl.MdCacheProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import dagger.Binds;

/**
 * Предоставляет сервисы работы с кэшами на уровне запроса.
 */
@dagger.Module
public interface RequestCacheRuntimeServices {

    /**
     * Only a binding: MdCacheProvider itself is built through its own injectable constructor.
     */
    @Binds
    @RequestScope
    public IMdCacheProvider mdCacheProvider(MdCacheProvider instance);

    @Binds
    @RequestScope
    public IDataCacheProvider dataCacheProvider(DataCacheProvider instance);
}

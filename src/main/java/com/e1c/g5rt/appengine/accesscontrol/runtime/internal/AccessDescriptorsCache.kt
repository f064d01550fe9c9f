package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5rt.appengine.accesscontrol.runtime.IAccessControlCache
import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCache
import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCacheProvider
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.types.IG5Type

import java.util.concurrent.Callable

import javax.inject.Inject

/**
 * Кеш описаний прав доступа.
 */
@RequestScope
class AccessDescriptorsCache @Inject constructor(
    cacheProvider: IDataCacheProvider
) : IAccessControlCache<AccessDescriptorList> {

    /**
     * Кеш, использующий в качестве ключа тип, в отношении которых определяются
     * права доступа, а значением - описания прав доступа для этого типа
     */
    private val cache: IDataCache<IG5Type, AccessDescriptorList> =
        cacheProvider.getCache("DESCRIPTORS_CACHE_ID")

    /**
     * Drops the cached descriptors of a single type, so the next get for that type goes through
     * its valueGetter again.
     */
    override fun resetForType(type: IG5Type) =
        cache.invalidate(type)

    /**
     * valueGetter supplies the descriptor list when the cache holds no entry for type. The cache
     * is keyed by type.
     */
    override fun get(
        type: IG5Type,
        valueGetter: Callable<AccessDescriptorList>
    ): AccessDescriptorList =
        cache.get(type, valueGetter)
}

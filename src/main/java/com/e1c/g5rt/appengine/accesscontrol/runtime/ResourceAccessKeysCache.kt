package com.e1c.g5rt.appengine.accesscontrol.runtime

import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey
import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCache
import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCacheProvider
import com.e1c.g5rt.types.IG5Type
import java.util.concurrent.Callable

abstract class ResourceAccessKeysCache protected constructor(
    cacheId: String?,
    cacheProvider: IDataCacheProvider
) : IAccessControlCache<@JvmSuppressWildcards MutableMap<String, List<IAccessKey>>> {
    private val cache: IDataCache<IG5Type, MutableMap<String, List<IAccessKey>>> =
        cacheProvider.getCache<IG5Type, MutableMap<String, List<IAccessKey>>>(cacheId)

    /**
     * Entries are keyed by type, each holding the keys of that type's resources, so this drops the
     * cached keys of every resource of that type.
     */
    override fun resetForType(type: IG5Type) = cache.invalidate(type)

    /**
     * On a miss, valueGetter supplies the list to cache and return.
     */
    override operator fun get(
        type: IG5Type,
        valueGetter: Callable<MutableMap<String, List<IAccessKey>>>
    ): MutableMap<String, List<IAccessKey>> = cache.get(type, valueGetter)

}

/*
 * Gives access to the named data cache that maps a UserId to a UUID, and exposes a fixed UUID
 * constant. The class has no instances.
 */
package com.e1c.g5rt.appengine.users.runtime;

import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCache;
import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCacheProvider;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserId;
import com.eatthepath.uuid.FastUUID;

import java.util.UUID;

public final class UserRefCache
{
    /**
     * Parsed once at class load; compare against it with equals.
     */
    public static final UUID DONT_CACHE = FastUUID.parseUUID("00000000-0000-0000-0000-000000000000");

    public static IDataCache<UserId, UUID> getUsersRefCache(IDataCacheProvider applicationCache)
    {
        return applicationCache.getCache("PRINCIPAL_TO_USERS_CACHE");
    }

    private UserRefCache()
    {
    }
}

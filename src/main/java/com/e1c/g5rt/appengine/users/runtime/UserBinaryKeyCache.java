/*
 * Gives access to the application data cache, named by a fixed string, that maps a UserId to the
 * user's AES-SIV binary key. The class holds no state and cannot be instantiated.
 */
package com.e1c.g5rt.appengine.users.runtime;

import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCache;
import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCacheProvider;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserId;
import com.e1c.g5rt.utils.crypto.G5AesSivKey;

public final class UserBinaryKeyCache
{
    public static IDataCache<UserId, G5AesSivKey> getUsersBinaryKeyCache(IDataCacheProvider cacheProvider)
    {
        return cacheProvider.getCache("PRINCIPAL_TO_BINARY_KEY_CACHE");
    }

    private UserBinaryKeyCache()
    {
    }
}

package com.e1c.g5rt.appengine.users.runtime;

import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCache;
import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCacheProvider;
import com.e1c.g5rt.appengine.core.variant.shared.identity.UserId;

import java.util.concurrent.TimeUnit;

public final class UsersStatusCache
{
    /**
     * Entries are evicted 24 hours after their last write, whatever their status.
     */
    private static final long CACHE_ENTRY_EXPIRATION_HOURS = 24L;

    public enum UserStatus
    {
        /**
         * The user is connected, the login isn't forbidden
         */
        CONNECTED,
        /**
         * The user is connected, the login is forbidden
         */
        LOGIN_FORBIDDEN,
        /**
         * The user isn't connected or the connection has expired. So the login is forbidden
         */
        NOT_CONNECTED;
    };

    public static IDataCache<UserId, UserStatus> getUsersStatusCache(IDataCacheProvider cacheProvider)
    {
        return cacheProvider.getCache(
            "PRINCIPAL_TO_STATUS_CACHE",
            builder -> builder.expireAfterWrite(CACHE_ENTRY_EXPIRATION_HOURS, TimeUnit.HOURS));
    }

    private UsersStatusCache()
    {
    }

    /**
     * Calculates the value what should be put to cash for specified value of the flag {@code loginForbidden}.
     * 
     * @param loginForbidden - the flag {@code loginForbidden} of the user or {@code null} if the user isn't connected
     * @return the value what should be put to cash
     */
    public static UserStatus toCacheValue(Boolean loginForbidden)
    {
        // This mapping round-trips with fromCacheValue: null to NOT_CONNECTED, true to
        // LOGIN_FORBIDDEN, false to CONNECTED.
        if (loginForbidden == null)
        {
            return UserStatus.NOT_CONNECTED;
        }

        return loginForbidden ? UserStatus.LOGIN_FORBIDDEN : UserStatus.CONNECTED;
    }

    /**
     * Calculates the value of the flag {@code loginForbidden} by value from cash {@code cacheValue}.
     * 
     * @param cacheValue - value from cash
     * @return the value of the flag {@code loginForbidden} or {@code null} if the user isn't connected
     */
    public static Boolean fromCacheValue(UserStatus cacheValue)
    {
        // A null cacheValue matches neither constant, so it yields false, the same result as
        // CONNECTED.
        if (cacheValue == UserStatus.NOT_CONNECTED)
        {
            return null;
        }

        return cacheValue == UserStatus.LOGIN_FORBIDDEN;
    }
}

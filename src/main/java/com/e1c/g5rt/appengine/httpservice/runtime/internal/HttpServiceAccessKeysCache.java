/*
 * Request-scoped access-key cache for HTTP services. All behaviour comes from
 * ResourceAccessKeysCache; this class only fixes the cache identifier that is passed along with
 * the injected data cache provider.
 */
package com.e1c.g5rt.appengine.httpservice.runtime.internal;

import com.e1c.g5rt.appengine.accesscontrol.runtime.ResourceAccessKeysCache;
import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCacheProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import javax.inject.Inject;

@RequestScope
public final class HttpServiceAccessKeysCache extends ResourceAccessKeysCache {

    /**
     * Fixed identifier handed to the base class with every instance.
     */
    private static final String CACHE_ID = "HTTP_SERVICE_ACCESS_KEYS_CACHE_ID";

    @Inject
    HttpServiceAccessKeysCache(IDataCacheProvider cacheProvider) {
        super(CACHE_ID, cacheProvider);
    }
}

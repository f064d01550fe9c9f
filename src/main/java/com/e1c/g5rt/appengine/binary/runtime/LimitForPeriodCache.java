/*
 * Gives static access to the shared data cache named LIMIT_FOR_PERIOD, keyed by content storage id
 * and holding per-period upload values. The class cannot be instantiated.
 */
package com.e1c.g5rt.appengine.binary.runtime;

import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCache;
import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCacheProvider;
import com.e1c.g5rt.blobstorage.api.ContentStorageId;

public final class LimitForPeriodCache {

	public static IDataCache<ContentStorageId, LimitForPeriodCacheValue> getCache(IDataCacheProvider cacheProvider) {
		return cacheProvider.getCache("LIMIT_FOR_PERIOD");
	}

	private LimitForPeriodCache() {
		// Not to be instantiated
	}
}

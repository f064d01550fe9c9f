/*
 * Gives static access to the shared data cache named LIMIT_FOR_TOTAL_TIME, which maps each content
 * storage id to a Long. The class cannot be instantiated.
 */
package com.e1c.g5rt.appengine.binary.runtime;

import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCache;
import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCacheProvider;
import com.e1c.g5rt.blobstorage.api.ContentStorageId;

public final class LimitForTotalTimeCache {

	public static IDataCache<ContentStorageId, Long> getCache(IDataCacheProvider cacheProvider) {
		return cacheProvider.getCache("LIMIT_FOR_TOTAL_TIME");
	}

	private LimitForTotalTimeCache() {
		// Not to be instantiated
	}
}

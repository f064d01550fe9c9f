/*
 * Returns the project metadata hash stored under the metadataHash key of the application info
 * repository, and keeps it in the single-value metadata cache named MetadataHashCache.
 */
package com.e1c.g5rt.appengine.core.runtime.internal;

import com.e1c.g5rt.appengine.core.cache.api.md.ISingleMdCache;
import com.e1c.g5rt.appengine.core.cache.runtime.api.md.IMdCacheProvider;
import com.e1c.g5rt.appengine.core.runtime.IProjectHashProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IApplicationInfoRepository;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import javax.inject.Inject;

@RequestScope
public final class ProjectHashProvider implements IProjectHashProvider {

	private final IApplicationInfoRepository applicationInfoRepository;
	private final ISingleMdCache<String> cache;
	
	@Inject
	ProjectHashProvider(IMdCacheProvider cacheProvider, IApplicationInfoRepository applicationInfoRepository) {
		this.applicationInfoRepository = applicationInfoRepository;
		this.cache = cacheProvider.getSingleValCache("MetadataHashCache");
	}
	
	@Override
	public String getHash() {
		return cache.get(() -> {
			String val = applicationInfoRepository.getValue("metadataHash");
			// A missing entry becomes an empty string, so callers always get a non-null String and
			// the cache is given a value rather than null.
			return val != null ? val : "";			
		});		
	}

}

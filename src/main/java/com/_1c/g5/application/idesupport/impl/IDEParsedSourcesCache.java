/*
 * Holds parsed source models keyed by source path in a concurrent map, so lookups, puts and
 * invalidation can run from several threads; a path that was never put or was invalidated yields
 * null.
 */
package com._1c.g5.application.idesupport.impl;

import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.designtime.IParsedSourcesCache;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class IDEParsedSourcesCache implements IParsedSourcesCache
{

	private final Map<SourcePath, Object> cache = new ConcurrentHashMap<>();

	/**
	 * The cast is unchecked, so a caller that asks for the wrong type gets ClassCastException
	 * where the result is used.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T get(SourcePath path)
	{
		return (T) cache.get(path);
	}

	@Override
	public <T> void put(SourcePath path, T model)
	{
		cache.put(path, model);
	}

	@Override
	public void invalidate(Collection<SourcePath> paths)
	{
		for (SourcePath path : paths)
		{
			cache.remove(path);
		}
	}

	@Override
	public void invalidateAll()
	{
		cache.clear();
	}

}

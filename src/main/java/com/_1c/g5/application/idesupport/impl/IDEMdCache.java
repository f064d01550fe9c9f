/*
 * Keeps an in-memory copy of runtime metadata keyed by path, plus an index from each ancestor path
 * to all of its descendant paths. Writes are staged. setSourceMdVersion must come first, then
 * remove and add record changes in nextMd. switchToNext applies those changes to the live cache,
 * adds their paths to the changed set and records the new current version.
 * getAndCleanChangedMetadata serializes and drains the changed paths. loadMetadata fills the cache
 * either with metadata from the repository or with PENDING_MD placeholders, which addPending
 * replaces.
 */
package com._1c.g5.application.idesupport.impl;

import com._1c.g5.application.idesupport.IProjectVersion;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataToWrite;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.IRtMetadataSerializer;
import com.e1c.g5rt.bytes.ByteString;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.SetMultimap;

import dagger.Lazy;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@ApplicationScope
public class IDEMdCache
{

	/**
	 * Marker stored in nextMd for a deleted path; switchToNext removes such paths instead of
	 * caching the marker.
	 */
	private static final IRtMetadata DELETED_MD = new IRtMetadata()
	{
	};

	/**
	 * Placeholder used in lazy mode; addPending accepts a path only if its current entry is this
	 * marker.
	 */
	public static final IRtMetadata PENDING_MD = new IRtMetadata()
	{
	};

	private final Map<RtMetadataPath, IRtMetadata> mdCache =
			new HashMap<>(10000, 1);
	private final Map<RtMetadataPath, IRtMetadata> nextMd =
			new HashMap<>(10000, 1);
	/**
	 * Maps every ancestor path to all of its descendants, not only to its direct children.
	 */
	private final SetMultimap<RtMetadataPath, RtMetadataPath> childPaths =
			HashMultimap.create(10000, 2);
	private final Set<RtMetadataPath> changedMd =
			new HashSet<>(1000);
	private final Set<RtMetadataPath> changedNextMd =
			new HashSet<>(1000);
	private final Lazy<IRtMetadataSerializer> serializer;

	private IDEMdCacheUsage mdCacheUsage;
	private IProjectVersion sourceMdVersion = null;
	private IProjectVersion currentMdVersion = null;

	IDEMdCache(Lazy<IRtMetadataSerializer> serializer, IDEMdCacheUsage mdCacheUsage)
	{
		this.serializer = serializer;
		this.mdCacheUsage = mdCacheUsage;
	}

	void setSourceMdVersion(IProjectVersion version)
	{
		sourceMdVersion = version;
	}

	void remove(RtMetadataPath path)
	{
		// Staging is allowed only after setSourceMdVersion and before the next switchToNext, which
		// resets the source version to null.
		if (sourceMdVersion == null)
		{
			throw new IllegalStateException();
		}
		nextMd.put(path, DELETED_MD);
		changedNextMd.add(path);
	}

	void add(RtMetadataToWrite.Data data)
	{
		if (sourceMdVersion == null)
		{
			throw new IllegalStateException();
		}
		nextMd.put(data.getPath(), data.getObj());
		changedNextMd.add(data.getPath());
	}

	void addPending(RtMetadataPath path, IRtMetadata md)
	{
		if (mdCache.put(path, md) != PENDING_MD)
		{
			throw new IllegalStateException(path.toString());
		}
	}

	synchronized void switchToNext(IProjectVersion version)
	{
		// When the staged changes come from a different project key than the current version,
		// everything cached for the old project is dropped before they are applied.
		if (sourceMdVersion != null && currentMdVersion != null
				&& !sourceMdVersion.getProjectKey().equals(currentMdVersion.getProjectKey()))
		{
			changedMd.clear();
			mdCache.clear();
			childPaths.clear();
		}

		for (Map.Entry<RtMetadataPath, IRtMetadata> entry : nextMd.entrySet())
		{
			RtMetadataPath path = entry.getKey();
			if (entry.getValue() == DELETED_MD)
			{
				mdCache.remove(entry.getKey());
				removePathFromChildren(path, childPaths);
			}
			else
			{
				mdCache.put(entry.getKey(), entry.getValue());
				addPathToChildren(path, childPaths);
			}
		}
		changedMd.addAll(changedNextMd);
		changedNextMd.clear();
		nextMd.clear();
		sourceMdVersion = null;
		currentMdVersion = version;
	}

	@SuppressWarnings("unchecked")
	@Nullable
	<TRtMetadata extends IRtMetadata> TRtMetadata get(RtMetadataPath path)
	{
		return (TRtMetadata) mdCache.get(path);
	}

	Set<RtMetadataPath> getChildPaths(RtMetadataPath parentPath)
	{
		return childPaths.get(parentPath);
	}

	void loadMetadata(Set<RtMetadataPath> paths, ApplicationContainer container, IProjectVersion version)
	{
		if (mdCacheUsage == IDEMdCacheUsage.NOT_USE)
		{
			return;
		}
		else if (mdCacheUsage == IDEMdCacheUsage.USE_FULL_INIT)
		{
			// The mode reads NOT_USE while the repository is queried, so allInCache reports false
			// during that call; the previous mode is restored afterwards.
			IDEMdCacheUsage old = mdCacheUsage;
			mdCacheUsage = IDEMdCacheUsage.NOT_USE;
			Map<RtMetadataPath, IRtMetadata> mds = ((IDERtMetadataResolver) container.metadataResolver())
					.getMetadatasFromRepo(paths, ProjectVersionToRtMetadataSnapshotWrapper.versionToSnapshot(version));
			mdCacheUsage = old;

			for (Map.Entry<RtMetadataPath, IRtMetadata> md : mds.entrySet())
			{
				mdCache.put(md.getKey(), md.getValue());
				addPathToChildren(md.getKey(), childPaths);
			}
		}
		else if (mdCacheUsage == IDEMdCacheUsage.USE_LAZY_INIT)
		{
			for (RtMetadataPath path : paths)
			{
				mdCache.put(path, PENDING_MD);
				addPathToChildren(path, childPaths);
			}

		}
		else
		{
			throw new IllegalStateException(mdCacheUsage.name());
		}
	}

	private static void addPathToChildren(RtMetadataPath path,
			SetMultimap<RtMetadataPath, RtMetadataPath> children)
	{
		// Registers path under each ancestor from its parent up to, but not including, the
		// zero-segment root. For A/B/C the entries are A/B → A/B/C and A → A/B/C.
		for (RtMetadataPath parent = path.getParent(); parent.getSegmentsCount() != 0;
			 parent = parent.getParent())
		{
			// Если ребёнок уже был, то по иерархии выше он тоже есть
			if (!children.put(parent, path))
			{
				break;
			}
		}
	}

	private static void removePathFromChildren(RtMetadataPath path,
			SetMultimap<RtMetadataPath, RtMetadataPath> children)
	{
		for (RtMetadataPath parent = path.getParent(); parent.getSegmentsCount() != 0;
			 parent = parent.getParent())
		{
			// Если ребёнка не было, то по иерархии выше тоже нет
			if (!children.remove(parent, path))
			{
				break;
			}
		}
	}

	synchronized Map<RtMetadataPath, ByteString> getAndCleanChangedMetadata()
	{
		if (changedMd.isEmpty())
		{
			return Collections.emptyMap();
		}
		Map<RtMetadataPath, ByteString> result = new HashMap<>(changedMd.size());
		for (RtMetadataPath path : changedMd)
		{
			IRtMetadata md = mdCache.get(path);
			// A path that is no longer in the cache, such as a deleted one, is reported with a
			// null value.
			result.put(path, md == null ? null : serializer.get().serialize(md));
		}
		changedMd.clear();
		return result;
	}

	boolean allInCache()
	{
		return mdCacheUsage != IDEMdCacheUsage.NOT_USE;
	}
}

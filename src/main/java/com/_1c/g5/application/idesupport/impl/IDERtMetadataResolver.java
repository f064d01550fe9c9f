/*
 * Resolves runtime metadata objects and child paths for a snapshot, looking in IDEMdCache first
 * and falling back to the metadata repository. When the cache reports allInCache, a path the cache
 * lacks counts as absent. Entries marked PENDING_MD are still fetched from the repository and then
 * stored with addPending. Repository bytes are deserialized with type lookups that try the
 * standard types provider before the snapshot's types storage. A null repository entry becomes the
 * RemovedMetadata sentinel. getRtMetadatas insists on exactly one result per requested path.
 */
package com._1c.g5.application.idesupport.impl;

import com._1c.g5.application.idesupport.spi.IIDEMetadataRepository;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.ITypesStorage;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.IRtMetadataDeserializer;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.Iterables;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class IDERtMetadataResolver implements IRtMetadataResolver {

	/**
	 * Compatibility mode passed to every standard-type lookup during deserialization.
	 */
	static final G5CompatibilityMode TODO_CMPT_MODE = G5CompatibilityMode.LAST;
	private final IIDEMetadataRepository repository;
	private final Lazy<IRtMetadataDeserializer> deserializer;
	private final IStdTypesProvider stdTypesProvider;
	private final Lazy<ITypesStorage> typesStorage;
	private final IDEMdCache mdCache;

	IDERtMetadataResolver(IIDEMetadataRepository repository, Lazy<IRtMetadataDeserializer> deserializer,
			IStdTypesProvider stdTypesProvider, Lazy<ITypesStorage> typesStorage, IDEMdCache mdCache) {
		this.repository = repository;
		this.deserializer = deserializer;
		this.stdTypesProvider = stdTypesProvider;
		this.typesStorage = typesStorage;
		this.mdCache = mdCache;
	}

	@Override
	public <TRtMetadata extends IRtMetadata> TRtMetadata findRtMetadata(RtMetadataPathWithType<TRtMetadata> path,
			RtMetadataSnapshot snapshot) {
		// Resolves a single path. An empty result gives null, and getOnlyElement would throw if
		// more than one object came back.
		Collection<RtMetadataObject<TRtMetadata>> result = getMetadataByPaths(Collections.singletonList(path
				.getPath()), path
						.getMdClass(), snapshot);
		if (result.isEmpty()) {
			return null;
		} else {
			return Iterables.getOnlyElement(result).getMetadata();
		}
	}

	<TRtMetadata extends IRtMetadata> Collection<RtMetadataObject<TRtMetadata>> getRtMetadatas(
			Collection<? extends RtMetadataPath> paths, Class<TRtMetadata> rtMetadataClass,
			RtMetadataSnapshot snapshot) {
		Collection<RtMetadataObject<TRtMetadata>> result = getMetadataByPaths(paths, rtMetadataClass, snapshot);
		// Any missing path fails the whole call. The message lists the requested paths, then the
		// found ones. Results hold cache hits first and repository hits after, so the two lists
		// may differ in order.
		if (paths.size() != result.size()) {
			throw new IllegalArgumentException("expected:\n" + 
					StreamSupport.stream(paths).map(RtMetadataPath::toString).collect(Collectors.joining("\n")) + 
					"\nfound:\n" + 
					StreamSupport.stream(result).map(r -> r.getPath().toString())
					.collect(Collectors.joining("\n")));
		}
		return result;
	}

	@Override
	public Set<String> getChildNames(RtMetadataPath parentPath, RtMetadataSnapshot snapshot) {
		// Keeps only direct children and takes the segment just after the parent's. For a
		// 2-segment parent, a 3-segment path passes, and its segment at index 2 becomes the name.
		return StreamSupport.stream(getChildPaths(parentPath, snapshot))
				.filter(path -> path.getSegmentsCount() == parentPath.getSegmentsCount() + 1)
				.map(path -> path.getSegment(parentPath.getSegmentsCount())).collect(Collectors.toSet());
	}

	@Override
	public Set<RtMetadataPath> getChildPaths(RtMetadataPath parentPath, RtMetadataSnapshot snapshot) {
		// With everything cached, the repository is not asked for child paths.
		if (mdCache.allInCache()) {
			return mdCache.getChildPaths(parentPath);
		}
		return repository.findChildPaths(parentPath,
				ProjectVersionToRtMetadataSnapshotWrapper.snapshotToVersion(snapshot));
	}

	@Override
	public <TRtMetadata extends IRtMetadata> Collection<RtMetadataObject<TRtMetadata>> getChildObjects(
			RtMetadataPath parentPath, Class<TRtMetadata> rtMetadataClass, RtMetadataSnapshot snapshot) {
		// Unlike getObjectsTree, only paths exactly one segment deeper than the parent are
		// resolved.
		List<RtMetadataPath> paths = StreamSupport.stream(getChildPaths(parentPath, snapshot))
				.filter(path -> path.getSegmentsCount() == parentPath.getSegmentsCount() + 1)
				.collect(Collectors.toList());
		if (paths.isEmpty()) {
			// Returns early so an empty child list never reaches getRtMetadatas or the repository.
			return Collections.emptySet();
		}
		return getRtMetadatas(paths, rtMetadataClass, snapshot);
	}

	@Override
	public <TRtMetadata extends IRtMetadata> Collection<RtMetadataObject<TRtMetadata>> getObjectsTree(
			RtMetadataPath parentPath, Class<TRtMetadata> rtMetadataClass, RtMetadataSnapshot snapshot) {
		// Resolves every path getChildPaths returns, so deeper descendants are included, not just
		// direct children.
		Collection<RtMetadataPath> paths = getChildPaths(parentPath, snapshot);
		return getRtMetadatas(paths, rtMetadataClass, snapshot);
	}

	private <TRtMetadata extends IRtMetadata> Collection<RtMetadataObject<TRtMetadata>> getMetadataByPaths(
			Collection<? extends RtMetadataPath> paths, Class<TRtMetadata> rtMetadataClass,
			RtMetadataSnapshot snapshot) {
		if (paths.isEmpty()) {
			return Collections.emptySet();
		}
		List<RtMetadataObject<TRtMetadata>> result = new ArrayList<>(paths.size());
		// notFound stays null while the cache is complete. In that case only PENDING_MD entries
		// need the repository, and the list is created on the first one.
		List<RtMetadataPath> notFound = mdCache.allInCache() ? null : new ArrayList<>();
		for (RtMetadataPath path : paths) {
			TRtMetadata md = (TRtMetadata) mdCache.get(path);
			// A cache miss is fetched from the repository only when the cache is incomplete. With
			// a complete cache the path is skipped, which makes getRtMetadatas throw for it.
			if (md == null) {
				if (!mdCache.allInCache()) {
					notFound.add(path);
				}
			} else if (md == IDEMdCache.PENDING_MD) {
				if (notFound == null) {
					notFound = new ArrayList<>();
				}
				notFound.add(path);
			} else {
				result.add(new RtMetadataObject<>(path, md));
			}
		}
		// One repository call resolves all remaining paths together.
		if (notFound != null && !notFound.isEmpty()) {
			Map<RtMetadataPath, IRtMetadata> fromRepository = getMetadatasFromRepo(notFound, snapshot);

			for (Map.Entry<RtMetadataPath, IRtMetadata> typeEntry : fromRepository.entrySet()) {
				RtMetadataPath path = typeEntry.getKey();
				IRtMetadata md = typeEntry.getValue();
				// When the cache is incomplete, removed entries are silently left out. With a
				// complete cache, only pending entries were requested, so a removed one is an
				// inconsistent state.
				if (md != RemovedMetadata.INSTANCE) {
					// cast throws ClassCastException if the deserialized object is not of the
					// requested class.
					result.add(new RtMetadataObject<>(path, rtMetadataClass.cast(md)));
					if (mdCache.allInCache()) {
						mdCache.addPending(path, md);
					}
				} else if (mdCache.allInCache()) {
					throw new IllegalStateException("Removed md in pending: " + path);
				}
			}
		}
		return result;
	}

	@SuppressWarnings("null")
	Map<RtMetadataPath, IRtMetadata> getMetadatasFromRepo(Collection<RtMetadataPath> paths,
			RtMetadataSnapshot snapshot) {
		Map<RtMetadataPath, ByteString> metadatas = repository.findRtMetadataByPaths(paths,
				ProjectVersionToRtMetadataSnapshotWrapper.snapshotToVersion(snapshot));
		Map<RtMetadataPath, IRtMetadata> result = new HashMap<>(metadatas.size());
		for (Map.Entry<RtMetadataPath, ByteString> entry : metadatas.entrySet()) {
			// A null byte string from the repository is mapped to the RemovedMetadata sentinel.
			// The deserializer is only obtained from its Lazy when at least one entry has content.
			result.put(entry.getKey(), entry.getValue() == null ? RemovedMetadata.INSTANCE
					: deserializer.get().deserialize(entry.getValue(), id -> {
						// The id resolver checks standard types first, then the snapshot's types
						// storage. An id found in neither throws IllegalArgumentException carrying
						// the id.
						G5TypeSpec type = stdTypesProvider.findTypeById(id, TODO_CMPT_MODE);
						if (type != null) {
							return type;
						}
						type = typesStorage.get().findTypeById(snapshot, id);
						if (type == null) {
							throw new IllegalArgumentException(id);
						}
						return type;
					}, qName -> {
						// The qualified-name resolver uses the same two sources. If neither finds
						// the type, it returns null instead of throwing.
						G5TypeSpec type = stdTypesProvider.findType(qName, TODO_CMPT_MODE, null);
						if (type == null) {
							type = typesStorage.get().findTypeByQName(snapshot, qName, null);
						}
						return type;
					}));
		}
		return result;
	}

	/**
	 * Marker for a path whose repository entry is null. It is compared by identity against
	 * INSTANCE and never returned to callers.
	 */
	private static final class RemovedMetadata implements IRtMetadata {

		public static final RemovedMetadata INSTANCE = new RemovedMetadata();

	}

}

/*
 * Keeps run-time metadata as one map per snapshot. writeMetadata copies a known snapshot's map,
 * applies additions and removals, and stores the copy under a new random snapshot; no stored map
 * is changed afterwards. Every lookup goes through at, which rejects snapshots this store never
 * produced. Type queries build one TypesPack per snapshot from the entries under the collector's
 * type-metadata roots and cache it. The two suppliers must be assigned before the first type
 * query, because types() calls them.
 */
package com.e1c.g5rt.appengine.core.runtime.host;

import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataWriter;
import com.e1c.g5rt.appengine.core.rtmetadata.api.ITypesStorage;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshotImpl;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataToWrite;
import com.e1c.g5rt.appengine.core.rtmetadata.types.ITypesCollector;
import com.e1c.g5rt.appengine.core.rtmetadata.types.TypesPack;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/**
 * Stand-in for the application server's metadata store: each snapshot is an in-memory map of run-time
 * metadata objects by path; writing makes a new snapshot. Its types are collected from the snapshot's type
 * metadata as the IDE-support library's types storage does.
 */
final class HostMetadataStore implements IRtMetadataResolver, IRtMetadataWriter, ITypesStorage
{
	/**
	 * Holds every snapshot this store can answer for; writeMetadata adds one, and nothing removes
	 * one.
	 */
	private final Map<RtMetadataSnapshot, Map<RtMetadataPath, IRtMetadata>> snapshots = new ConcurrentHashMap<>();
	/**
	 * Caches the type pack for each snapshot, filled on the first type query; the cache stays
	 * valid because a stored snapshot's map never changes.
	 */
	private final Map<RtMetadataSnapshot, TypesPack> types = new ConcurrentHashMap<>();
	/** The application's types collector and standard types, known once its component is built. */
	Supplier<ITypesCollector> typesCollector;
	/**
	 * Both stay null until assigned, so a type query before then fails with a NullPointerException
	 * inside types().
	 */
	Supplier<IStdTypesProvider> stdTypes;

	HostMetadataStore()
	{
		// Seeds the empty snapshot so a first write can start from it; its map is Map.of(), which
		// is empty and read-only.
		snapshots.put(RtMetadataSnapshot.EMPTY_SNAPSHOT, Map.of());
	}

	private Map<RtMetadataPath, IRtMetadata> at(RtMetadataSnapshot snapshot)
	{
		Map<RtMetadataPath, IRtMetadata> md = snapshots.get(snapshot);
		if (md == null)
		{
			// An unknown snapshot fails here instead of reading as empty metadata.
			throw new IllegalArgumentException("Unknown metadata snapshot " + snapshot);
		}
		return md;
	}

	@Override
	public RtMetadataSnapshot writeMetadata(RtMetadataSnapshot source, RtMetadataToWrite metadata)
	{
		// Copying the source map leaves the source snapshot exactly as it was stored.
		Map<RtMetadataPath, IRtMetadata> md = new HashMap<>(at(source));
		for (RtMetadataToWrite.Data data : metadata.getData())
		{
			// A null object means delete: writing {A: null, B: x} over {A, C} gives {B: x, C}.
			if (data.getObj() == null)
			{
				md.remove(data.getPath());
			}
			else
			{
				md.put(data.getPath(), data.getObj());
			}
		}
		// A fresh random id makes every write a distinct snapshot, even when its content equals an
		// earlier one.
		RtMetadataSnapshot result = new RtMetadataSnapshotImpl(UUID.randomUUID());
		snapshots.put(result, md);
		return result;
	}

	@Override
	public <T extends IRtMetadata> T findRtMetadata(RtMetadataPathWithType<T> path, RtMetadataSnapshot snapshot)
	{
		IRtMetadata md = at(snapshot).get(path.getPath());
		// An absent path or an object of another class gives null rather than a
		// ClassCastException, since isInstance(null) is false.
		return path.getMdClass().isInstance(md) ? path.getMdClass().cast(md) : null;
	}

	@Override
	public <T extends IRtMetadata> Collection<RtMetadataObject<T>> getObjectsTree(RtMetadataPath path, Class<T> type,
			RtMetadataSnapshot snapshot)
	{
		// Takes every path that isChildOf the given one, not only direct children, then keeps
		// those whose object is of the requested type.
		return objects(getChildPaths(path, snapshot), type, snapshot);
	}

	@Override
	public Set<String> getChildNames(RtMetadataPath parent, RtMetadataSnapshot snapshot)
	{
		// Only direct children, reduced to their last segment and collected into a set, so equal
		// names collapse into one.
		return at(snapshot).keySet().stream().filter(p -> p.isDirectChildOf(parent)).map(RtMetadataPath::getLastSegment)
				.collect(Collectors.toSet());
	}

	@Override
	public Set<RtMetadataPath> getChildPaths(RtMetadataPath parent, RtMetadataSnapshot snapshot)
	{
		// Uses isChildOf, unlike the isDirectChildOf filter of getChildNames and getChildObjects.
		return at(snapshot).keySet().stream().filter(p -> p.isChildOf(parent)).collect(Collectors.toSet());
	}

	@Override
	public <T extends IRtMetadata> Collection<RtMetadataObject<T>> getChildObjects(RtMetadataPath parent, Class<T> type,
			RtMetadataSnapshot snapshot)
	{
		return objects(at(snapshot).keySet().stream().filter(p -> p.isDirectChildOf(parent)).collect(Collectors.toList()),
				type, snapshot);
	}

	private <T extends IRtMetadata> Collection<RtMetadataObject<T>> objects(Collection<RtMetadataPath> paths, Class<T> type,
			RtMetadataSnapshot snapshot)
	{
		Map<RtMetadataPath, IRtMetadata> md = at(snapshot);
		// Keeps the input order; for getObjectsTree the input is a set, so the order there is
		// unspecified.
		return paths.stream().filter(p -> type.isInstance(md.get(p)))
				.map(p -> new RtMetadataObject<>(p, type.cast(md.get(p)))).collect(Collectors.toList());
	}

	private TypesPack types(RtMetadataSnapshot snapshot)
	{
		// Builds the pack once per snapshot; if at(s) throws for an unknown snapshot,
		// computeIfAbsent caches nothing.
		return types.computeIfAbsent(snapshot, s -> {
			Map<RtMetadataPath, IRtMetadata> md = at(s);
			Map<RtMetadataPath, IRtMetadata> typesMd = new HashMap<>();
			// Copies the entries under each root; an entry under two roots is simply put twice
			// with the same value.
			for (RtMetadataPath root : typesCollector.get().getPathForTypesMetadata())
			{
				md.forEach((p, m) -> {
					if (p.isChildOf(root))
					{
						typesMd.put(p, m);
					}
				});
			}
			// Standard types referenced by id or by name are resolved with
			// G5CompatibilityMode.LAST.
			return typesCollector.get().collectTypesByMd(typesMd,
					id -> stdTypes.get().findTypeById(id, G5CompatibilityMode.LAST),
					name -> stdTypes.get().findType(name, G5CompatibilityMode.LAST, null));
		});
	}

	@Override
	public G5TypeSpec findTypeById(RtMetadataSnapshot snapshot, String typeId)
	{
		// This query and the ones below answer from the cached pack, so only the first query on a
		// snapshot pays for collecting types.
		return types(snapshot).findById(typeId);
	}

	@Override
	public List<G5TypeSpec> findTypesByName(RtMetadataSnapshot snapshot, Name name, IEnvironmentType environment)
	{
		return types(snapshot).findTypesByName(name, environment);
	}

	@Override
	public G5TypeSpec findTypeByQName(RtMetadataSnapshot snapshot, QName name, IEnvironmentType environment)
	{
		return types(snapshot).findTypeByQName(name, environment);
	}

	@Override
	public <T> Set<T> findTypesByIndex(RtMetadataSnapshot snapshot, String indexId, Object value)
	{
		return types(snapshot).findTypesByIndex(indexId, value);
	}

	@Override
	public Collection<G5TypeSpec> getAllTypes(RtMetadataSnapshot snapshot, IEnvironmentType environment)
	{
		return types(snapshot).getAllTypes(environment);
	}

	@Override
	public Collection<G5TypeSpec> getTypes(Collection<G5TypeSpec> specs, RtMetadataSnapshot snapshot,
			IEnvironmentType environment)
	{
		return types(snapshot).getTypes(specs, environment);
	}

	@Override
	public Set<Class<? extends IEnvironmentType>> getEnvKind(G5TypeSpec type, RtMetadataSnapshot snapshot)
	{
		return types(snapshot).getEnvKind(type);
	}
}

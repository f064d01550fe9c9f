/*
 * Resolves subsystem metadata for a runtime metadata snapshot and caches it in a cache bound to
 * that snapshot. Every public lookup goes through getInfo. On a cache miss, getInfo calls
 * loadSubsystemInfoForSnapshot, which reads all child objects under the subsystems root and
 * indexes them by id. findSubsystem reduces the namespace to its subsystem namespace before the
 * lookup. getSubsystem turns a missing result into an IllegalArgumentException.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.subsystems;

import com.e1c.g5rt.appengine.core.cache.api.md.IMdCacheBySnapshot;
import com.e1c.g5rt.appengine.core.cache.api.md.IMdCacheResolver;
import com.e1c.g5rt.appengine.core.mdd.common.subsystems.ISubsystemInfo;
import com.e1c.g5rt.appengine.core.mdd.common.subsystems.ISubsystemsInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import java8.util.Sets;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

public final class SubsystemsInfoResolver implements ISubsystemsInfoResolver {

	private static final String SUBSYSTEM_INFO_CACHE_ID = "SubsystemsInfoResolverCache";
	/**
	 * The cache is already keyed by snapshot, so this one constant key is the only key used, and
	 * each snapshot gets a single entry.
	 */
	private static final Integer CACHE_KEY = 0;

	private final IRtMetadataResolver metadataResolver;
	private final IMdCacheBySnapshot<Integer, SubsystemInfoForSnapshot> cache;

	@Inject
	public SubsystemsInfoResolver(IRtMetadataResolver metadataResolver, IMdCacheResolver cacheProvider) {
		this.metadataResolver = metadataResolver;
		this.cache = cacheProvider.getCacheBySnapshot(SUBSYSTEM_INFO_CACHE_ID);
	}

	@Override
	public Set<Namespace> getSubsystemIds(RtMetadataSnapshot snapshot) {
		SubsystemInfoForSnapshot subSysInfo = getInfo(snapshot);
		// Returns a read-only view of the cached key set, not a copy.
		return Collections.unmodifiableSet(subSysInfo.subsystems.keySet());
	}

	@Override
	public Set<ISubsystemInfo> getSubsystems(RtMetadataSnapshot snapshot) {
		SubsystemInfoForSnapshot subSysInfo = getInfo(snapshot);
		// Copies the cached values, so callers cannot change the cached map through the result.
		return Sets.copyOf(subSysInfo.subsystems.values());
	}

	@Override
	public ISubsystemInfo getSubsystem(Namespace namespace, RtMetadataSnapshot snapshot) {
		ISubsystemInfo result = findSubsystem(namespace, snapshot);
		if (result == null) {
			throw new IllegalArgumentException("Invalid namespace " + namespace.toString());
		}
		return result;
	}

	@Override
	public ISubsystemInfo findSubsystem(Namespace namespace, RtMetadataSnapshot snapshot) {
		G5Preconditions.checkArgumentNotNull(namespace);
		SubsystemInfoForSnapshot subSysInfo = getInfo(snapshot);
		// Any namespace inside a subsystem is reduced to the subsystem's own namespace first, so
		// deeper namespaces resolve to their enclosing subsystem; returns null when no subsystem
		// has that id.
		return subSysInfo.subsystems.get(namespace.getSubsystemNamespace());
	}

	private SubsystemInfoForSnapshot getInfo(RtMetadataSnapshot snapshot) {
		return cache.get(CACHE_KEY, snapshot, () -> loadSubsystemInfoForSnapshot(snapshot));
	}

	private SubsystemInfoForSnapshot loadSubsystemInfoForSnapshot(RtMetadataSnapshot snapshot) {
		Collection<RtMetadataObject<ISubsystemInfo>> subsystemMetadatas = metadataResolver.getChildObjects(
			ISubsystemInfo.SUBSYSTEMS_METADATA_ROOT_PATH,
			ISubsystemInfo.class, snapshot);
		Set<ISubsystemInfo> subsystems = StreamSupport.stream(subsystemMetadatas)
			.map(mt -> mt.getMetadata())
			.collect(Collectors.toSet());
		return new SubsystemInfoForSnapshot(subsystems);
	}

	private static final class SubsystemInfoForSnapshot {
		private final Map<Namespace, ISubsystemInfo> subsystems;

		SubsystemInfoForSnapshot(Collection<ISubsystemInfo> subsystems) {
			// Collectors.toMap throws IllegalStateException on duplicate keys, so two subsystems
			// with the same id make the load fail.
			this.subsystems = StreamSupport.stream(subsystems).collect(Collectors.toMap(ISubsystemInfo::id, s -> s));
		}
	}

}

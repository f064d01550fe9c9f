/*
 * Supplies namespace registries and namespace contexts for a compatibility snapshot.
 * getNamespaceRegistry builds a registry from the standard types provider, the predefined
 * namespaces and the subsystems of the metadata snapshot, and caches the result.
 * getNamespaceContext handles project namespaces directly. For other namespaces it resolves the
 * subsystem first and then combines it with the cached registry.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.types;

import com.e1c.g5rt.appengine.core.cache.api.md.IMdCacheBySnapshot;
import com.e1c.g5rt.appengine.core.cache.api.md.IMdCacheResolver;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IPredefinedNamespacesRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.subsystems.ISubsystemInfo;
import com.e1c.g5rt.appengine.core.mdd.common.subsystems.ISubsystemsInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.INamespaceRegistryResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.NamespaceRegistryUtils;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

/**
 * Registries are built once per metadata snapshot and compatibility mode and cached. The mdSnapshot
 * part of CmptSnapshot selects the cache, the cmptMode part the entry in it.
 */
@ApplicationScope
public final class NamespaceRegistryResolver implements INamespaceRegistryResolver {

	private static final String NAMESPACES_CACHE_ID = "NamespaceRegistryResolverCache";

	private final ISubsystemsInfoResolver subsystemsInfoResolver;
	private final IRtMetadataResolver metadataResolver;
	private final IStdTypesProvider stdTypesProvider;
	/**
	 * Keyed by compatibility mode inside a cache chosen per metadata snapshot.
	 */
	private final IMdCacheBySnapshot<G5CompatibilityMode, INamespaceRegistry> cache;

	@Inject
	public NamespaceRegistryResolver(IStdTypesProvider stdTypesProvider,
		ISubsystemsInfoResolver subsystemsInfoResolver,
		IRtMetadataResolver metadataResolver, IMdCacheResolver cacheProvider)
	{
		this.subsystemsInfoResolver = subsystemsInfoResolver;
		this.metadataResolver = metadataResolver;
		this.stdTypesProvider = stdTypesProvider;
		this.cache = cacheProvider.getCacheBySnapshot(NAMESPACES_CACHE_ID);
	}

	@Override
	public INamespaceContext getNamespaceContext(Namespace namespace, CmptSnapshot snapshot) {
		// Project namespaces need neither a subsystem lookup nor the registry: all namespaces
		// share one priority except the standard ones.
		if (namespace.isProject()) {
			return INamespaceContext.allUsingSamePriorityExceptStd(NamespaceTerm.create(namespace));
		}
		Namespace ns = namespace.getSubsystemNamespace();
		ISubsystemInfo si = subsystemsInfoResolver.findSubsystem(ns, snapshot.mdSnapshot);
		if (si == null) {
			// Returns null when the namespace belongs to no known subsystem in this snapshot.
			return null;
		}
		// The registry is looked up only after the subsystem is found, so unknown namespaces never
		// trigger a registry build.
		INamespaceRegistry registry = getNamespaceRegistry(snapshot);
		return NamespaceRegistryUtils.createNamespaceContext(registry, si);
	}

	@Override
	public INamespaceRegistry getNamespaceRegistry(CmptSnapshot snapshot) {
		// The supplier runs only when the cache has no entry for this snapshot and mode. It reads
		// subsystems and predefined namespaces from the same mdSnapshot.
		return cache.get(snapshot.cmptMode, snapshot.mdSnapshot, () -> {
			Set<ISubsystemInfo> subsystems = subsystemsInfoResolver.getSubsystems(snapshot.mdSnapshot);
			Set<NamespaceTerm> predefinedNamespace = getPredefinedNamespaces(snapshot.mdSnapshot);
			return NamespaceRegistryUtils.createNamespaceRegistry(stdTypesProvider, predefinedNamespace, subsystems,
				snapshot.cmptMode);
		});
	}

	private Set<NamespaceTerm> getPredefinedNamespaces(RtMetadataSnapshot snapshot) {
		IPredefinedNamespacesRtMetadata nsMetadata = metadataResolver.findRtMetadata(IPredefinedNamespacesRtMetadata.PATH,
			IPredefinedNamespacesRtMetadata.class, snapshot);
		// Missing predefined-namespaces metadata yields an empty set, not an error; otherwise the
		// namespaces are copied into an immutable set.
		return nsMetadata == null ? Collections.emptySet() : ImmutableSet.copyOf(nsMetadata.namespaces());
	}
}

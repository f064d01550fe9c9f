/*
 * Supplies a descendant-type provider part for a component snapshot: each getProvider call asks
 * the injected type resolver for a provider bound to that snapshot and wraps it in an
 * EntityRefDescendantsProvider, so the resolver itself keeps no per-snapshot state.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeProviderPart;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolverPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class EntityRefDescendantsResolver implements IDescendantTypeResolverPart {

	private final ITypeResolver typeResolver;

	@Inject
	public EntityRefDescendantsResolver(ITypeResolver typeResolver) {
		this.typeResolver = typeResolver;
	}

	@NotNull
	@Override
	public IDescendantTypeProviderPart getProvider(@NotNull CmptSnapshot cmptSnapshot) {
		// A new wrapper and a new inner provider are built on every call, and nothing is cached
		// between snapshots.
		return new EntityRefDescendantsProvider(typeResolver.createProvider(cmptSnapshot));
	}
}

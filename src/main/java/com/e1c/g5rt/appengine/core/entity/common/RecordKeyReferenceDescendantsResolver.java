/*
 * Injected factory that ties record-key reference descendant lookup to one CmptSnapshot. For each
 * snapshot it asks the type resolver for a provider and wraps it in a new
 * RecordKeyReferenceDescendantsProvider.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeProviderPart;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolverPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Descendants resolver for abstract {@link IReferenceType RECORD_KEY_REFERENCE} implementation.
 */
public final class RecordKeyReferenceDescendantsResolver implements IDescendantTypeResolverPart {
	private final ITypeResolver typeResolver;

	@Inject
	public RecordKeyReferenceDescendantsResolver(ITypeResolver typeResolver) {
		this.typeResolver = typeResolver;
	}

	@Override
	@NotNull
	public IDescendantTypeProviderPart getProvider(CmptSnapshot snapshot) {
		// A new provider is created on each call, so its results come from the snapshot passed in;
		// nothing is cached here.
		return new RecordKeyReferenceDescendantsProvider(typeResolver.createProvider(snapshot));
	}
}

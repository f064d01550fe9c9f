package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.core.IBmExternalUriResolver;

import java.util.Collection;

import org.eclipse.emf.common.util.URI;

/**
 * Registry contract that picks the IBmExternalUriResolver for an EMF URI and can list every
 * registered resolver.
 */
public interface IBmExternalUriResolverRegistry
{
	public IBmExternalUriResolver getExternalUriResolver(URI uri);

	public Collection<IBmExternalUriResolver> getAllExternalUriResolvers();
}

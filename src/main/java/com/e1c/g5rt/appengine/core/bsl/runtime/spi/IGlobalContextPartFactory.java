/*
 * Request-scoped factory of global-context meta-objects for the environment types it accepts;
 * createMetaobject is declared non-null, and checkEnvironment lets callers reject an unsupported
 * type first.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.spi;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.xbsl.api.IGcRtMetaObject;

@RequestScope
public interface IGlobalContextPartFactory
{
	boolean isSupportedEnv(IEnvironmentType environmentType);

	@Nonnull
	IGcRtMetaObject createMetaobject(IEnvironmentType environmentType, RtMetadataSnapshot metadataSnapshot);

	/**
	 * Throws IllegalArgumentException with no message when isSupportedEnv returns false, otherwise
	 * does nothing.
	 */
	default void checkEnvironment(IEnvironmentType environmentType)
	{
		if (!isSupportedEnv(environmentType))
		{
			throw new IllegalArgumentException();
		}
	}
}

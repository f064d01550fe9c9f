/*
 * Process-scoped aggregator that asks every registered ITypeHandlersProviderPart for handlers of a
 * type and concatenates the results. The set of parts is held lazily, so it is resolved on the
 * first getHandlers call rather than at construction.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.ITypeHandlersProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@ProcessScope
public final class TypeHandlersProvider implements ITypeHandlersProvider {
	
	/**
	 * The set is built only when get() is first called.
	 */
	private final Lazy<Set<ITypeHandlersProviderPart>> providers;
	
	@Inject
	TypeHandlersProvider(Lazy<Set<ITypeHandlersProviderPart>> providers) {
		this.providers = providers;
	}

	@Override
	public Collection<ITypeHandlersProviderPart.TypeHandlerInfo> getHandlers(IG5ExtendableType type,
			IRtMetadataProvider mdProvider, G5CompatibilityMode cmptMode) {
		List<ITypeHandlersProviderPart.TypeHandlerInfo> result = new ArrayList<>();
		// Results follow the set's iteration order, and duplicates across parts are kept. With no
		// parts, the result is an empty list.
		for (ITypeHandlersProviderPart provider : this.providers.get()) {
			Collection<ITypeHandlersProviderPart.TypeHandlerInfo> handlers = provider.getHandlers(type, mdProvider,
					cmptMode);
			// A null from a part counts as no handlers instead of failing addAll.
			if (handlers != null) {
				result.addAll(handlers);
			}
		}
		return result;
	}
}

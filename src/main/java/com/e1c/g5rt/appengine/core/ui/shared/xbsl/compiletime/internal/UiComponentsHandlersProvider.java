/*
 * Supplies compile-time type handlers for interface component project types and holds no state
 * between calls.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.InterfaceComponentG5ProjectType;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * Provides handlers for component types.
 */
@ProcessScope
public final class UiComponentsHandlersProvider implements ITypeHandlersProviderPart {
	
	/**
	 * Package-private injectable constructor, so instances come from the injection graph or from
	 * this package.
	 */
	@Inject
	UiComponentsHandlersProvider() {
	}

	@Override
	public Collection<TypeHandlerInfo> getHandlers(IG5ExtendableType type, IRtMetadataProvider mdProvider, G5CompatibilityMode compatibilityMode) {
		// Interface component project types get an empty, mutable list, and every other type gets
		// null. The two results therefore tell a recognised type apart from one this provider does
		// not serve.
		if (type instanceof InterfaceComponentG5ProjectType) {
			List<TypeHandlerInfo> handlers = new ArrayList<>();
			return handlers;
		}
		return null;
	}
	
}

/*
 * Supplies compile-time type handlers for UI component types. Given a type, it returns a handler
 * list for InterfaceComponentG5ProjectType and null for every other type. The metadata provider
 * and compatibility mode play no part in the result.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime.internal;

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
 * Поставщик обработчиков компонентов UI: Таблица, Динамический список и т.п.
 */
@ProcessScope
public final class UiComponentsHandlersProvider implements ITypeHandlersProviderPart
{

	@Inject
	UiComponentsHandlersProvider()
	{
	}

	@Override
	public Collection<TypeHandlerInfo> getHandlers(IG5ExtendableType type, IRtMetadataProvider mdProvider,
		G5CompatibilityMode cmptMode)
	{
		// For a matching type, it returns a new mutable list that has no handlers, so the caller
		// receives an empty collection rather than null.
		if (type instanceof InterfaceComponentG5ProjectType)
		{
			List<TypeHandlerInfo> handlers = new ArrayList<>();
			return handlers;
		}
		// Null marks a type this part does not handle.
		return null;
	}

}

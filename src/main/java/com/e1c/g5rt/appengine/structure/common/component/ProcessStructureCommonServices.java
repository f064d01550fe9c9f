/*
 * Registers StorableStructureDataSchemaElementCommonProvider in the map of
 * IDataSchemaElementCommonProvider keyed by element kind, under STORABLE_STRUCTURE, with one
 * instance per process scope.
 */
package com.e1c.g5rt.appengine.structure.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.dataschema.common.ElementKindKey;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.structure.common.StorableStructureDataSchemaElementCommonProvider;

import dagger.Provides;
import dagger.multibindings.IntoMap;

/**
 * Dagger модуль, содержащий сервисы общей части читателей структур в DataSchema.
 */
@dagger.Module
public abstract class ProcessStructureCommonServices {
	/**
	 * Each map key may be bound once, so no other module can put a provider under
	 * STORABLE_STRUCTURE into the same map.
	 */
	@Provides
	@ProcessScope
	@IntoMap
	@ElementKindKey(ElementKind.STORABLE_STRUCTURE)
	static IDataSchemaElementCommonProvider dataSchemaElementCommonProvider(
			StorableStructureDataSchemaElementCommonProvider provider)
	{
		// The injected provider is returned unchanged, only seen through its interface type.
		return provider;
	}
}

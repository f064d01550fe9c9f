/*
 * Per-schema state during a set build. It holds the maps by name, links to the contexts of
 * referenced schemas, and map refs registered with their resolvers. DataSchemaSetModelBuilder
 * calls addSchemaRef on it before the buildStart phase.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapRefModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapRefResolver;
import com.google.common.base.Preconditions;

import java.util.Map;

public interface IDataSchemaModelBuildContext {

	String getNamespace();

	@Nullable
	IMapModel findMapByName(String mapName);

	/**
	 * Throws NullPointerException when no map with this name has been added.
	 */
	default IMapModel getMapByName(String mapName) {
		return Preconditions.checkNotNull(findMapByName(mapName));
	}

	Map<String, IMapModel> getNameToMap();

	void addMap(IMapModel map);

	void addSchemaRef(IDataSchemaModelBuildContext schemaRefContext);

	IMapRefModel getOrCreateMapRef(String namespace, String name);

	void registerMapRefWithResolver(IMapRefModel mapRef, IMapRefResolver resolver);

	void resolveRefs();
}

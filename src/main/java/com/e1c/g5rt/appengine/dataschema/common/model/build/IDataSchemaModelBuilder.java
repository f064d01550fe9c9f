/*
 * Mutable schema: a namespace, the set of namespaces of referenced schemas, and its map builders.
 * Map edits can be grouped between startMapsPendingChanges and applyMapsPendingChanges.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaModel;
import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.Set;

public interface IDataSchemaModelBuilder {

	String getNamespace();

	void setNamespace(String namespace);

	void addSchemaRef(String schemaRefNamespace);

	/**
	 * DataSchemaSetModelBuilder.removeSchema calls this on every remaining schema.
	 */
	void removeSchemaRef(String schemaRefNamespace);

	Set<String> getSchemaRefs();

	IMapModelBuilder addMap(String mapName);

	Collection<IMapModelBuilder> getMaps();

	void addMap(IMapModelBuilder mapToAdd);

	void removeMap(IMapModelBuilder mapToRemove);

	void moveMapToOtherSchema(IMapModelBuilder mapToMove, IDataSchemaModelBuilder schemaBuilder);

	void startMapsPendingChanges();

	void applyMapsPendingChanges();

	IDataSchemaModel build();

	@Nullable
	IMapModelBuilder findMapByName(String mapName);

	/**
	 * Throws NullPointerException when the schema has no map with this name.
	 */
	default IMapModelBuilder getMapByName(String mapName) {
		return Preconditions.checkNotNull(findMapByName(mapName));
	}

}

/*
 * Reference to a map, either bound to a map builder or named by namespace and name.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

public interface IMapRefModelBuilder extends IDataModelBuilder, IAnnotatedModelBuilder {

	String getName();

	void setName(String name);

	String getNamespace();

	void setNamespace(String namespace);

	IMapModelBuilder getMap();

	/** Установить конкретную карту */
	void setMap(IMapModelBuilder map);

	/**
	 * A bound map wins. Otherwise the map is looked up by namespace, then by name, and
	 * NullPointerException is thrown if either one is missing.
	 */
	default IMapModelBuilder resolveMap(IDataSchemaSetModelBuilder schemaSetModelBuilder){
		if (getMap() != null) {
			return getMap();
		}
		return schemaSetModelBuilder
				.getSchemaByNamespace(getNamespace())
				.getMapByName(getName());
	}

}

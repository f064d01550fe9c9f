/*
 * Mutable set of schema builders, one per namespace, with a schema kind and shared map links,
 * built into an IDataSchemaSetModel.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaSetModel;
import com.google.common.base.Preconditions;

import java.util.Collection;

public interface IDataSchemaSetModelBuilder {

	IDataSchemaModelBuilder addSchema(String schemaNamespace);

	void removeSchema(String schemaNamespace);

	@Nullable
	IDataSchemaModelBuilder findSchemaByNamespace(String schemaNamespace);

	/**
	 * Throws NullPointerException when no schema has this namespace.
	 */
	default IDataSchemaModelBuilder getSchemaByNamespace(String schemaNamespace) {
		return Preconditions.checkNotNull(findSchemaByNamespace(schemaNamespace));
	}

	Collection<IDataSchemaModelBuilder> getSchemas();

	/**
	 * Looks the schema up first, so an existing namespace is returned instead of triggering the
	 * duplicate check in addSchema.
	 */
	default IDataSchemaModelBuilder getOrAddSchema(String schemaNamespace) {
		IDataSchemaModelBuilder schemaBuilder = findSchemaByNamespace(schemaNamespace);
		if (schemaBuilder == null){
			schemaBuilder = addSchema(schemaNamespace);
		}
		return schemaBuilder;
	}

	IDataSchemaSetModel build();

	/** @return Тип набора схем данных. */
	DataSchemaKind getSchemaKind();

	/**
	 * @param schemaKind Тип набора схем данных.
	 */
	void setSchemaKind(DataSchemaKind schemaKind);

	IMapLinkModelsBuilder getMapLinks();

}

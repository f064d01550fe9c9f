/*
 * Mutable collection of data model builders. It has factory methods for map refs, maps, sequences,
 * scalars, strings, numbers and bytes, and is built into one IDataModelSet within a schema build
 * context.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataModelSet;

import java.util.Collection;

public interface IDataModelSetBuilder {

	/**
	 * The ref names its target by schema namespace and map name.
	 */
	IMapRefModelBuilder addMapRef(String schemaNamespace, String mapName);

	/**
	 * Here the ref is bound directly to a map builder.
	 */
	IMapRefModelBuilder addMapRef(IMapModelBuilder map);

	IMapModelBuilder addMap(String schemaNamespace);

	ISequenceModelBuilder addSequence();

	IScalarModelBuilder addScalar(DataKind scalarKind);

	void addScalar(IScalarModelBuilder scalar);

	IStringModelBuilder addString();

	INumberModelBuilder addNumber();

	IBytesModelBuilder addBytes();

	IDataModelSet build(IDataSchemaModelBuildContext contextDataModelBuilding);

	Collection<IDataModelBuilder> getDataModels();

	void clear();

	IDataModelSetBuilder copy();

	/** Начать изменение {@link #getDataModels()}. */
	void startPendingChanges();

	/** Закончить изменение {@link #getDataModels()}. */
	void applyPendingChanges();

	/**
	 * Use between startPendingChanges and applyPendingChanges when editing the collection.
	 */
	void removeDataModel(IDataModelBuilder modelBuilder);

	void addDataModel(IDataModelBuilder modelBuilder);

	/**
	 * Fills this builder from an already built model set.
	 */
	void fillByModel(IDataModelSet modelSet);

}

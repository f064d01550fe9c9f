/*
 * Mutable map with a name, keyed entries, annotations and an owning schema. Each entry holds its
 * own value set.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

import java.util.Collection;

public interface IMapModelBuilder extends IDataModelBuilder, IAnnotatedModelBuilder {

	/** @return Имя поля. */
	String getName();

	/**
	 * @param name Имя поля.
	 */
	void setName(String name);

	IMapEntryModelBuilder addEntry(String key);

	void addEntry(IMapEntryModelBuilder entryModelBuilder);

	/**
	 * Unlike addEntry, this places the entry at the given index.
	 */
	void moveEntry(int index, IMapEntryModelBuilder entryModelBuilder);

	Collection<IMapEntryModelBuilder> getEntries();

	@Nullable
	IMapEntryModelBuilder findEntryByKey(String name);

	/**
	 * Throws NullPointerException when no entry has this key.
	 */
	default IMapEntryModelBuilder getEntryByKey(String name) {
		return Preconditions.checkNotNull(findEntryByKey(name));
	}

	void removeEntry(IMapEntryModelBuilder entryModelBuilder);

	/**
	 * Entry edits go between this call and applyEntriesPendingChanges.
	 */
	void startEntriesPendingChanges();

	void applyEntriesPendingChanges();

	IDataSchemaModelBuilder getSchema();

	void setSchema(IDataSchemaModelBuilder schemaModelBuilder);

}

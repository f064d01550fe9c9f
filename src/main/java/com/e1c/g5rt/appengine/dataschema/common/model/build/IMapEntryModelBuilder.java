package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;

/**
 * getValue gives the builder of the entry's value set. Edits to it go into later builds.
 */
public interface IMapEntryModelBuilder extends IAnnotatedModelBuilder {

	/** @return Ключ записи. */
	String getKey();

	/**
	 * @param key Ключ записи.
	 */
	void setKey(String key);

	/** @return Значение записи. */
	IDataModelSetBuilder getValue();

	/**
	 * Создать модель значения записи таблицы.
	 * @param contextDataModelBuilding контекст
	 * @return {@link IMapEntryModel} построенная модель
	 */
	IMapEntryModel build(IDataSchemaModelBuildContext contextDataModelBuilding);

	/** @return Копия записи таблицы. */
	IMapEntryModelBuilder copy();

}
